// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): structure mirroring.
package net.minecraft.world.level.block;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK
}
