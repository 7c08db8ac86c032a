/*
 * Defines a single large cube model with no animation: createBodyLayer builds one part, bone,
 * holding a rotated child cube, and the constructor fetches bone by that same name. Rendering
 * draws only bone, which carries the child with it.
 */
package net.mcreator.skyfall.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelangry_moon<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("skyfall", "modelangry_moon"), "main");
	public final ModelPart bone;
	public Modelangry_moon(ModelPart root) {
		this.bone = root.m_171324_("bone");

	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone sits at y 24 and its child 26 further toward negative y; because the cube spans -26
		// to 26 about the child, one face lies at bone's own height and the 52-unit cube extends
		// from there.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The 1.5708 (about π/2) first angle turns the cube about its own centre, so its extent
		// stays the same, but it changes which texture areas face which way.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-26.0F, -26.0F, -26.0F, 52.0F, 52.0F, 52.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -26.0F, 0.0F, 1.5708F, 0.0F, 0.0F));
		// 256 by 256, four times the 64 of the other models, leaves room for this much larger
		// cube's texture.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Empty, so the model never moves.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
