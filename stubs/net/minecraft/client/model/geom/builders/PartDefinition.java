// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a part of a mesh, with children.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final int cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(int cubes, PartPose pose) {
		this.cubes = cubes;
		this.pose = pose;
	}

	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		// Keeps only the cube count, dropping sizes and texture offsets that Minecraft bakes into
		// geometry.
		PartDefinition p = new PartDefinition(cubes.cubes, pose);
		children.put(name, p);
		return p;
	}

	public ModelPart bake(int texWidth, int texHeight) {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((n, c) -> baked.put(n, c.bake(texWidth, texHeight)));
		return new ModelPart(cubes, baked, pose);
	}
}
