// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a mesh with its texture size.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	private final MeshDefinition mesh;
	private final int texWidth, texHeight;

	private LayerDefinition(MeshDefinition mesh, int w, int h) {
		this.mesh = mesh;
		texWidth = w;
		texHeight = h;
	}

	public static LayerDefinition m_171565_(MeshDefinition mesh, int w, int h) {
		return new LayerDefinition(mesh, w, h);
	}

	public ModelPart bakeRoot() {
		return mesh.m_171576_().bake(texWidth, texHeight);
	}
}
