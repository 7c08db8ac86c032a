// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a model mesh.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(0, PartPose.ZERO);

	public PartDefinition m_171576_() {
		return root;
	}
}
