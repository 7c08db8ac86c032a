/*
 * Builds the same body, legs and tails as ModelPentafthalmos but in a fixed folded pose. Cube
 * shapes, texture positions and pivot points repeat the other model, while the leg bones and tails
 * get an extra rotation on their last angle. The animation method is empty, so nothing moves at
 * runtime and the whole pose comes from createBodyLayer. The render method draws the seven
 * top-level parts in the same order as the other model.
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

public class ModelPentafthalmos_riding<T extends Entity> extends EntityModel<T> {
	/**
	 * The separate path keeps this layer apart from the plain model's, since both use identical
	 * part names.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("skyfall", "model_pentafthalmos_riding"), "main");
	public final ModelPart body;
	public final ModelPart leg_front_left;
	public final ModelPart leg_back_left;
	public final ModelPart leg_back_right;
	public final ModelPart leg_front_right;
	public final ModelPart left_tail;
	public final ModelPart right_tail;

	/**
	 * Lookup names match createBodyLayer; because both models use the same names, a root built
	 * from the other model's layer would still resolve here but show that model's pose.
	 */
	public ModelPentafthalmos_riding(ModelPart root) {
		this.body = root.m_171324_("body");
		this.leg_front_left = root.m_171324_("leg_front_left");
		this.leg_back_left = root.m_171324_("leg_back_left");
		this.leg_back_right = root.m_171324_("leg_back_right");
		this.leg_front_right = root.m_171324_("leg_front_right");
		this.left_tail = root.m_171324_("left_tail");
		this.right_tail = root.m_171324_("right_tail");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.5F, -4.0F, -4.5F, 7.0F, 4.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(0, 13)
						.m_171488_(-1.5F, -5.0F, -4.5F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 22.0F, 0.0F));

		PartDefinition leg_front_left = partdefinition.m_171599_("leg_front_left", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 21.0F, -2.0F));
		// Same as the plain model except for a last angle of 0.7854 (about π/4); left bones use
		// +0.7854 and right bones -0.7854, so the four blocks tip by equal amounts in mirrored
		// directions.
		leg_front_left.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(24, 22).m_171488_(-1.0F, -1.0F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.5F, 1.0F, -1.0F, 0.0F, 0.5236F, 0.7854F));

		PartDefinition leg_back_left = partdefinition.m_171599_("leg_back_left", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 21.0F, 2.0F));
		leg_back_left.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(23, 0).m_171488_(-1.0F, -1.0F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.5F, 1.0F, 1.0F, 0.0F, -0.5236F, 0.7854F));

		PartDefinition leg_back_right = partdefinition.m_171599_("leg_back_right", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, 21.0F, 2.0F));
		leg_back_right.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(22, 13).m_171488_(-3.0F, -1.0F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, 1.0F, 1.0F, 0.0F, 0.5236F, -0.7854F));

		PartDefinition leg_front_right = partdefinition.m_171599_("leg_front_right", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, 21.0F, -2.0F));
		leg_front_right.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(12, 24).m_171488_(-3.0F, -1.0F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, 1.0F, -1.0F, 0.0F, -0.5236F, -0.7854F));

		// Tails get a last angle of ±2.9671, nearly half a turn (π less about 0.1745), which flips
		// each 4-tall block almost end over end about its pivot, with left and right turning
		// opposite ways.
		partdefinition.m_171599_("left_tail", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.25F, 20.5F, 4.5F, 0.0F, 0.0F, 2.9671F));
		partdefinition.m_171599_("right_tail", CubeListBuilder.m_171558_().m_171514_(14, 16).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.25F, 20.5F, 4.5F, 0.0F, 0.0F, -2.9671F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Empty body: no angle is ever changed, so the parts keep exactly the rotations built in
	 * createBodyLayer whatever the walk inputs are.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float r, float g, float b, float alpha) {
		// Same draw order and shared arguments as the plain model; each leg's bone child is drawn
		// through its parent leg.
		body.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		leg_front_left.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		leg_back_left.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		leg_back_right.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		leg_front_right.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		left_tail.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		right_tail.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
	}
}
