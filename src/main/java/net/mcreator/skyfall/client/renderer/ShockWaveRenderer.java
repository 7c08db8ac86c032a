/*
 * Renders the shock wave entity by scaling its pose stack and drawing Modelshockwave through two
 * layers, each gated by its own display-condition procedure. The two layers are identical except
 * for the texture: one uses shockwave.png and the other shockwave_transparent.png. The base pass
 * points at empty.png and has a shadow radius of 0f. Both layers obtain their buffer through
 * RenderType.m_110488_, not the m_110458_ type used by the Pentafthalmos layers.
 */
package net.mcreator.skyfall.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.skyfall.client.model.Modelshockwave;
import net.mcreator.skyfall.entity.ShockWaveEntity;
import net.mcreator.skyfall.procedures.ShockWaveDisplayCondition2Procedure;
import net.mcreator.skyfall.procedures.ShockWaveDisplayConditionProcedure;
import net.mcreator.skyfall.procedures.ShockWaveModelScaleProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class ShockWaveRenderer extends MobRenderer<ShockWaveEntity, Modelshockwave<ShockWaveEntity>> {
	public ShockWaveRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelshockwave(context.m_174023_(Modelshockwave.LAYER_LOCATION)), 0f);
		this.m_115326_(new RenderLayer<ShockWaveEntity, Modelshockwave<ShockWaveEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("skyfall:textures/entities/shockwave.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn, ShockWaveEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// The opaque-named shockwave.png layer draws only when
					// ShockWaveDisplayConditionProcedure returns true.
					if (ShockWaveDisplayConditionProcedure.execute(entity)) {
						VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
						// The model is rebaked from Modelshockwave.LAYER_LOCATION on every call,
						// then synced with the parent model and animated before it is drawn.
						EntityModel model = new Modelshockwave(
								Minecraft.m_91087_().m_167973_().m_171103_(Modelshockwave.LAYER_LOCATION));
						this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						model.m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0),
								1, 1, 1, 1);
					}
				}
			}
		});
		this.m_115326_(new RenderLayer<ShockWaveEntity, Modelshockwave<ShockWaveEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("skyfall:textures/entities/shockwave_transparent.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn, ShockWaveEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// This layer uses a separate procedure, so either texture, both textures or
					// neither can appear in a given frame.
					if (ShockWaveDisplayCondition2Procedure.execute(entity)) {
						VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
						EntityModel model = new Modelshockwave(
								Minecraft.m_91087_().m_167973_().m_171103_(Modelshockwave.LAYER_LOCATION));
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
	protected void m_7546_(ShockWaveEntity entity, PoseStack poseStack, float f) {
		// The procedure's double result is narrowed to float and applied equally on all three
		// axes. For example, a result of 2.0 is passed as (2f, 2f, 2f), and 0.5 as (0.5f, 0.5f,
		// 0.5f).
		float scale = (float) ShockWaveModelScaleProcedure.execute(entity);
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(ShockWaveEntity entity) {
		return new ResourceLocation("skyfall:textures/entities/empty.png");
	}

	/**
	 * m_5933_ is overridden to return false for every shock wave, independent of its state.
	 */
	@Override
	protected boolean m_5933_(ShockWaveEntity entity) {
		return false;
	}
}
