/*
 * Builds a small model of a body, four legs and two tails, and animates it from walk inputs.
 * createBodyLayer describes the part tree under fixed names, and the constructor pulls the seven
 * top-level parts back out of a root built from that tree by the same names, so the strings in
 * both places must match. The animation method rewrites leg and tail angles on every call from
 * limbSwing and limbSwingAmount. The render method then draws the seven parts in turn with one
 * shared pose stack, light and color.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelPentafthalmos<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer; its path differs from the riding variant's, so the two layers
	 * stay separate even though their part names are the same.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("skyfall", "model_pentafthalmos"), "main");
	public final ModelPart body;
	public final ModelPart leg_front_left;
	public final ModelPart leg_back_left;
	public final ModelPart leg_back_right;
	public final ModelPart leg_front_right;
	public final ModelPart left_tail;
	public final ModelPart right_tail;

	/**
	 * Each lookup name must equal a name given in createBodyLayer; the child bones (bone2 to
	 * bone5) are not fetched here and move only through their parent leg.
	 */
	public ModelPentafthalmos(ModelPart root) {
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
		// The leg part itself holds no cubes and sits at the hip point; its visible block is the
		// child below, so turning the leg in the animation swings that block around this point.
		PartDefinition leg_front_left = partdefinition.m_171599_("leg_front_left", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 21.0F, -2.0F));
		// The child is offset 2.5 outward and turned by 0.5236 (about π/6) on its middle angle;
		// back-left uses -0.5236, back-right +0.5236 and front-right -0.5236, so the four feet
		// splay in mirrored directions.
		leg_front_left.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(24, 22).m_171488_(-1.0F, -1.0F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.5F, 1.0F, -1.0F, 0.0F, 0.5236F, 0.0F));

		PartDefinition leg_back_left = partdefinition.m_171599_("leg_back_left", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 21.0F, 2.0F));
		leg_back_left.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(23, 0).m_171488_(-1.0F, -1.0F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.5F, 1.0F, 1.0F, 0.0F, -0.5236F, 0.0F));

		PartDefinition leg_back_right = partdefinition.m_171599_("leg_back_right", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, 21.0F, 2.0F));
		// Right-side blocks start at -3 instead of -1, so the 4-wide block reaches outward toward
		// negative x from an offset of -2.5, mirroring the left blocks that run from -1 to 3 at
		// +2.5.
		leg_back_right.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(22, 13).m_171488_(-3.0F, -1.0F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, 1.0F, 1.0F, 0.0F, 0.5236F, 0.0F));

		PartDefinition leg_front_right = partdefinition.m_171599_("leg_front_right", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, 21.0F, -2.0F));
		leg_front_right.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(12, 24).m_171488_(-3.0F, -1.0F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, 1.0F, -1.0F, 0.0F, -0.5236F, 0.0F));

		// Both tails sit 1.25 either side of centre at the rear (z 4.5), and each block spans y -4
		// to 0 above its pivot, so turning a tail swings it about its base.
		partdefinition.m_171599_("left_tail", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.25F, 20.5F, 4.5F));
		partdefinition.m_171599_("right_tail", CubeListBuilder.m_171558_().m_171514_(14, 16).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.25F, 20.5F, 4.5F));

		// 64 by 64 is the texture size the cube layout is built against.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Each angle is assigned, not added, so the pose is rebuilt on every call; with
		// limbSwingAmount 0 every product is 0 and all six angles go back to 0. The front legs
		// take the same term with opposite signs, so they turn by equal amounts in opposite
		// directions.
		this.leg_front_left.f_104204_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.leg_front_right.f_104204_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// Back legs and tails use the slower 0.6662 rate; adding π to one side's argument puts it
		// half a cycle apart, so the right tail moves with the back-left leg and the left tail
		// with the back-right leg.
		this.right_tail.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.leg_back_right.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.left_tail.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.leg_back_left.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float r, float g, float b, float alpha) {
		// Every part is drawn with the same pose stack and color; a new top-level part added to
		// createBodyLayer also needs a field, a lookup in the constructor and a call here, or it
		// is never drawn.
		body.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		leg_front_left.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		leg_back_left.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		leg_back_right.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		leg_front_right.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		left_tail.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
		right_tail.m_104306_(poseStack, vertexConsumer, light, overlay, r, g, b, alpha);
	}
}
