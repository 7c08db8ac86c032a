/*
 * Draws the meteorite entity with a Modelmeteorite_3 mesh baked from that model's LAYER_LOCATION,
 * a shadow radius of 0f, and a single fixed texture path for every instance.
 */
package net.mcreator.skyfall.client.renderer;

import net.mcreator.skyfall.client.model.Modelmeteorite_3;
import net.mcreator.skyfall.entity.Meteorite3SkyrockEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Meteorite3SkyrockRenderer extends MobRenderer<Meteorite3SkyrockEntity, Modelmeteorite_3<Meteorite3SkyrockEntity>> {
	public Meteorite3SkyrockRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelmeteorite_3(context.m_174023_(Modelmeteorite_3.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(Meteorite3SkyrockEntity entity) {
		return new ResourceLocation("skyfall:textures/entities/meteorite_3_skyrock.png");
	}

	/**
	 * m_5936_ is overridden to return true unconditionally, so its answer never depends on the
	 * entity's state.
	 */
	@Override
	protected boolean m_5936_(Meteorite3SkyrockEntity entity) {
		return true;
	}
}
