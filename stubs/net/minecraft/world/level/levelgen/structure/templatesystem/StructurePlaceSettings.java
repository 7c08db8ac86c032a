// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): how a structure is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
	public Rotation rotation = Rotation.NONE;
	public Mirror mirror = Mirror.NONE;
	public boolean ignoreEntities;

	public StructurePlaceSettings m_74379_(Rotation r) {
		rotation = r;
		return this;
	}

	public StructurePlaceSettings m_74377_(Mirror m) {
		mirror = m;
		return this;
	}

	public StructurePlaceSettings m_74392_(boolean b) {
		ignoreEntities = b;
		return this;
	}
}
