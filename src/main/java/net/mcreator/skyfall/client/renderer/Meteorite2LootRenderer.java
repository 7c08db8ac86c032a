/*
 * Client renderer for Meteorite2LootEntity; it bakes Modelmeteorite_2 from that model's layer and
 * answers the texture and shaking hooks with fixed values.
 */
package net.mcreator.skyfall.client.renderer;

import net.mcreator.skyfall.client.model.Modelmeteorite_2;
import net.mcreator.skyfall.entity.Meteorite2LootEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Same shape as Meteorite3SkyrockRenderer: the Modelmeteorite_2 model, one fixed texture, no shadow, always shaking.
 */
public class Meteorite2LootRenderer extends MobRenderer<Meteorite2LootEntity, Modelmeteorite_2<Meteorite2LootEntity>> {
	public Meteorite2LootRenderer(EntityRendererProvider.Context context) {
		// Shares Modelmeteorite_2's baked layer with Meteorite2PentafthalmosEggRenderer, so only
		// the texture differs.
		super(context, new Modelmeteorite_2(context.m_174023_(Modelmeteorite_2.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(Meteorite2LootEntity entity) {
		// One texture for every entity of this type, resolved inside the skyfall namespace.
		return new ResourceLocation("skyfall:textures/entities/meteorite_2_loot.png");
	}

	@Override
	protected boolean m_5936_(Meteorite2LootEntity entity) {
		return true;
	}
}
