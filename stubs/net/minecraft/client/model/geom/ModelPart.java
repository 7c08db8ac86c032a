// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a baked model part; rendering records it into the consumer.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	public float x, y, z, f_104203_, f_104204_, zRot;
	public boolean visible = true;
	private final int cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(int cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = cubes;
		this.children = children;
		x = pose.x();
		y = pose.y();
		z = pose.z();
		f_104203_ = pose.xRot();
		f_104204_ = pose.yRot();
		zRot = pose.zRot();
	}

	public ModelPart m_171324_(String name) {
		ModelPart p = children.get(name);
		if (p == null)
			throw new NoSuchElementException("Can't find part " + name);
		return p;
	}

	/**
	 * Leaves the pose stack untouched and records counts instead of vertices; Minecraft moves and
	 * rotates the pose by this part first.
	 */
	public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		if (!visible)
			return;
		if (cubes > 0)
			consumer.part(cubes, light, overlay, r, g, b, a, f_104203_, f_104204_, zRot);
		for (ModelPart c : children.values())
			c.m_104306_(pose, consumer, light, overlay, r, g, b, a);
	}

	/** Cubes in this part and all below it. */
	public int totalCubes() {
		return cubes + children.values().stream().mapToInt(ModelPart::totalCubes).sum();
	}
}
