/*
 * Binds a renderer factory to every entity type declared in SkyfallModEntities, on the client
 * only. Forge calls the handler once during renderer registration and stores each factory, which
 * the game later invokes to build the renderer for its type. Sixteen types use their own renderer
 * classes, while the two MISC-category projectile types share the built-in ThrownItemRenderer.
 */
package net.mcreator.skyfall.init;

import net.mcreator.skyfall.client.renderer.AngryMoonRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite1AncientDebrisRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite1BasaltRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite1GoldOreRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite1IronOreRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite1PentafthalmosEggRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite1SkyrockRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite1StoneRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite2LootRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite2PentafthalmosEggRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite2SkyrockRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite2StoneRenderer;
import net.mcreator.skyfall.client.renderer.Meteorite3SkyrockRenderer;
import net.mcreator.skyfall.client.renderer.PentafthalmosRenderer;
import net.mcreator.skyfall.client.renderer.ShockWaveRenderer;
import net.mcreator.skyfall.client.renderer.TargetParticleRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from being loaded on a dedicated server, where the client renderer
 * classes it references are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SkyfallModEntityRenderers {
	/**
	 * Runs after the entity types are registered, so each .get() below returns the built type. All
	 * eighteen types from SkyfallModEntities appear here, and a newly added type needs a line of
	 * its own.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The method reference is only the factory; Forge calls it later with a renderer context,
		// not at this point.
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_1_SKYROCK.get(), Meteorite1SkyrockRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_1_STONE.get(), Meteorite1StoneRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_1_BASALT.get(), Meteorite1BasaltRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_1_IRON_ORE.get(), Meteorite1IronOreRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_1_GOLD_ORE.get(), Meteorite1GoldOreRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_1_ANCIENT_DEBRIS.get(), Meteorite1AncientDebrisRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_2_SKYROCK.get(), Meteorite2SkyrockRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_2_LOOT.get(), Meteorite2LootRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_2_STONE.get(), Meteorite2StoneRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_3_SKYROCK.get(), Meteorite3SkyrockRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.SHOCK_WAVE.get(), ShockWaveRenderer::new);
		// STARLIGHT_MISSILE reuses the vanilla ThrownItemRenderer instead of a mod renderer, so it
		// is drawn as a flat item facing the camera.
		event.registerEntityRenderer(SkyfallModEntities.STARLIGHT_MISSILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.ANGRY_MOON.get(), AngryMoonRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.PENTAFTHALMOS.get(), PentafthalmosRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_1_PENTAFTHALMOS_EGG.get(), Meteorite1PentafthalmosEggRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.METEORITE_2_PENTAFTHALMOS_EGG.get(), Meteorite2PentafthalmosEggRenderer::new);
		// Same vanilla renderer as STARLIGHT_MISSILE, matching its identical builder settings.
		event.registerEntityRenderer(SkyfallModEntities.STARLIGHT_FLARE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(SkyfallModEntities.TARGET_PARTICLE.get(), TargetParticleRenderer::new);
	}
}
