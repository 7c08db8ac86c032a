/*
 * Supplies the geometry of the mod's entity models to the client. On the layer-definition event,
 * each model class's LAYER_LOCATION is paired with that class's own createBodyLayer factory. A
 * renderer that looks up one of these locations then gets that model's geometry.
 */
package net.mcreator.skyfall.init;

import net.mcreator.skyfall.client.model.ModelPentafthalmos;
import net.mcreator.skyfall.client.model.ModelPentafthalmos_riding;
import net.mcreator.skyfall.client.model.Modelangry_moon;
import net.mcreator.skyfall.client.model.Modelmeteorite_1;
import net.mcreator.skyfall.client.model.Modelmeteorite_2;
import net.mcreator.skyfall.client.model.Modelmeteorite_3;
import net.mcreator.skyfall.client.model.Modelshockwave;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Registers layer definitions (3D model geometry) for all custom entity models.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SkyfallModModels {
	/**
	 * Method references hand over the factory itself; createBodyLayer is called only when the game
	 * builds the layers, not while this method runs.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The three meteorite models are separate classes, each with its own layer location,
		// registered one by one here and below.
		event.registerLayerDefinition(Modelmeteorite_1.LAYER_LOCATION, Modelmeteorite_1::createBodyLayer);
		event.registerLayerDefinition(ModelPentafthalmos.LAYER_LOCATION, ModelPentafthalmos::createBodyLayer);
		event.registerLayerDefinition(Modelangry_moon.LAYER_LOCATION, Modelangry_moon::createBodyLayer);
		// The riding Pentafthalmos has its own model class and therefore a layer location separate
		// from the plain Pentafthalmos model.
		event.registerLayerDefinition(ModelPentafthalmos_riding.LAYER_LOCATION, ModelPentafthalmos_riding::createBodyLayer);
		event.registerLayerDefinition(Modelshockwave.LAYER_LOCATION, Modelshockwave::createBodyLayer);
		event.registerLayerDefinition(Modelmeteorite_2.LAYER_LOCATION, Modelmeteorite_2::createBodyLayer);
		event.registerLayerDefinition(Modelmeteorite_3.LAYER_LOCATION, Modelmeteorite_3::createBodyLayer);
	}
}
