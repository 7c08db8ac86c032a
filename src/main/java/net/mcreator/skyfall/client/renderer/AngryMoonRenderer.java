/*
 * Client renderer for AngryMoonEntity; it bakes its model from Modelangry_moon.LAYER_LOCATION and
 * answers the texture and shaking hooks with fixed values.
 */
package net.mcreator.skyfall.client.renderer;

import net.mcreator.skyfall.client.model.Modelangry_moon;
import net.mcreator.skyfall.entity.AngryMoonEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Same shape as Meteorite3SkyrockRenderer: the Modelangry_moon model, one fixed texture, no shadow, always shaking.
 */
public class AngryMoonRenderer extends MobRenderer<AngryMoonEntity, Modelangry_moon<AngryMoonEntity>> {
	public AngryMoonRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelangry_moon(context.m_174023_(Modelangry_moon.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(AngryMoonEntity entity) {
		// The same texture is returned for every entity, whatever its state; the path resolves
		// inside the skyfall namespace's textures/entities folder.
		return new ResourceLocation("skyfall:textures/entities/angry_moon.png");
	}

	@Override
	protected boolean m_5936_(AngryMoonEntity entity) {
		return true;
	}
}
