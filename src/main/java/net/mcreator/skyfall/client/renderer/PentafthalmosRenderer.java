/*
 * Renders the Pentafthalmos entity through a base pass whose texture path is empty.png plus two
 * added render layers that share the retexture image. On each call, each layer asks its own
 * display-condition procedure whether to draw. The first layer draws the riding model and the
 * second draws the standard model. If both procedures return true, both models are drawn in the
 * same frame. If neither does, only the base pass with empty.png runs. The base model is built
 * with a shadow radius of 0.4.
 */
package net.mcreator.skyfall.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.skyfall.client.model.ModelPentafthalmos;
import net.mcreator.skyfall.client.model.ModelPentafthalmos_riding;
import net.mcreator.skyfall.entity.PentafthalmosEntity;
import net.mcreator.skyfall.procedures.PentafthalmosDisplayConditionProcedure;
import net.mcreator.skyfall.procedures.PentafthalmosRidingDisplayConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class PentafthalmosRenderer extends MobRenderer<PentafthalmosEntity, ModelPentafthalmos<PentafthalmosEntity>> {
	public PentafthalmosRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelPentafthalmos(context.m_174023_(ModelPentafthalmos.LAYER_LOCATION)), 0.4f);
		// Layers are added in this order, so the riding layer is processed before the
		// standard-model layer.
		this.m_115326_(new RenderLayer<PentafthalmosEntity, ModelPentafthalmos<PentafthalmosEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("skyfall:textures/entities/pentafthalmos_retexture.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn, PentafthalmosEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// Nothing is drawn by this layer unless the riding-display procedure returns
					// true for this entity.
					if (PentafthalmosRidingDisplayConditionProcedure.execute(entity)) {
						VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
						// A new ModelPentafthalmos_riding is baked from the client's entity model
						// set on every call, so no model instance is kept between frames.
						EntityModel model = new ModelPentafthalmos_riding(Minecraft.m_91087_().m_167973_()
								.m_171103_(ModelPentafthalmos_riding.LAYER_LOCATION));
						// The calls run in a fixed sequence. The layer's parent model is handed
						// the new model through m_102624_. Then m_6839_ receives partialTicks,
						// m_6973_ receives ageInTicks and the head angles, and m_7695_ finally
						// emits vertices into the buffer.
						this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						// The overlay value comes from m_115338_(entity, 0), and the four trailing
						// arguments are all passed as 1.
						model.m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0),
								1, 1, 1, 1);
					}
				}
			}
		});
		this.m_115326_(new RenderLayer<PentafthalmosEntity, ModelPentafthalmos<PentafthalmosEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("skyfall:textures/entities/pentafthalmos_retexture.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn, PentafthalmosEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// This follows the same steps as the riding layer, but it is gated by
					// PentafthalmosDisplayConditionProcedure and bakes the standard
					// ModelPentafthalmos instead.
					if (PentafthalmosDisplayConditionProcedure.execute(entity)) {
						VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
						EntityModel model = new ModelPentafthalmos(
								Minecraft.m_91087_().m_167973_().m_171103_(ModelPentafthalmos.LAYER_LOCATION));
						this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						model.m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0),
								1, 1, 1, 1);
					}
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(PentafthalmosEntity entity) {
		return new ResourceLocation("skyfall:textures/entities/empty.png");
	}
}
