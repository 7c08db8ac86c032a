// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the slime model (one cube).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

public class SlimeModel<T extends Entity> extends EntityModel<T> {
	private final ModelPart root;

	public SlimeModel(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createInnerBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		// Adds only the cube; Minecraft's inner slime layer also adds two eye parts and a mouth.
		mesh.m_171576_().m_171599_("cube", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-3, 17, -3, 6, 6, 6, CubeDeformation.NONE), PartPose.ZERO);
		return LayerDefinition.m_171565_(mesh, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float a, float b, float c, float d, float e) {
	}

	@Override
	public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		root.m_104306_(pose, consumer, light, overlay, r, g, b, a);
	}
}
