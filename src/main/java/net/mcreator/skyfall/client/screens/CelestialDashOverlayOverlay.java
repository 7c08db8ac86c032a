/*
 * On each GUI render pass, before the normal GUI elements, a procedure is asked about the local
 * player, and a yes draws one texture sized to the scaled window.
 */
package net.mcreator.skyfall.client.screens;

import net.mcreator.skyfall.procedures.CelestialDashOverlayDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Stretches the Celestial Dash image over the whole screen while the player has that effect.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class CelestialDashOverlayOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// These are GUI-scaled sizes, not raw pixels, so the image fills the window at any GUI
		// scale setting.
		int w = event.getWindow().getGuiScaledWidth();
		int h = event.getWindow().getGuiScaledHeight();
		if (CelestialDashOverlayDisplayOverlayIngameProcedure.execute(Minecraft.m_91087_().player)) {
			// The source region runs from 0,0 over w by h of a texture declared as w by h, so the
			// whole image is drawn once at screen size; a 480 by 270 scaled window gets the full
			// texture across 480 by 270.
			event.getGuiGraphics().blit(new ResourceLocation("skyfall:textures/screens/celestial_dash_overlay.png"), 0, 0, 0, 0, w, h, w, h);
		}
	}
}
