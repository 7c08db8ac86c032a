/*
 * Draws the target-particle entity with the stock SlimeModel baked from ModelLayers.f_171241_, a
 * shadow radius of 0f, and a texture path pointing at empty.png.
 */
package net.mcreator.skyfall.client.renderer;

import net.mcreator.skyfall.entity.TargetParticleEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TargetParticleRenderer extends MobRenderer<TargetParticleEntity, SlimeModel<TargetParticleEntity>> {
	public TargetParticleRenderer(EntityRendererProvider.Context context) {
		super(context, new SlimeModel(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	/**
	 * The same texture path is returned for every entity, whatever its state.
	 */
	@Override
	public ResourceLocation m_5478_(TargetParticleEntity entity) {
		return new ResourceLocation("skyfall:textures/entities/empty.png");
	}
}
