/*
 * Client renderer for Meteorite1GoldOreEntity; it bakes Modelmeteorite_1 from that model's layer
 * and answers the texture and shaking hooks with fixed values.
 */
package net.mcreator.skyfall.client.renderer;

import net.mcreator.skyfall.client.model.Modelmeteorite_1;
import net.mcreator.skyfall.entity.Meteorite1GoldOreEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Same shape as Meteorite3SkyrockRenderer: the Modelmeteorite_1 model, one fixed texture, no shadow, always shaking.
 */
public class Meteorite1GoldOreRenderer extends MobRenderer<Meteorite1GoldOreEntity, Modelmeteorite_1<Meteorite1GoldOreEntity>> {
	public Meteorite1GoldOreRenderer(EntityRendererProvider.Context context) {
		// Uses the same baked layer as the other Meteorite1 renderers, so only the texture tells
		// them apart.
		super(context, new Modelmeteorite_1(context.m_174023_(Modelmeteorite_1.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(Meteorite1GoldOreEntity entity) {
		// One texture for every entity of this type, resolved inside the skyfall namespace.
		return new ResourceLocation("skyfall:textures/entities/meteorite_1_gold_ore.png");
	}

	@Override
	protected boolean m_5936_(Meteorite1GoldOreEntity entity) {
		return true;
	}
}
