/*
 * Checks client view effects: fog colour blending toward the meteor shower and apocalypse colours
 * and the cases where no tint applies, camera shake bounds under screen shake, and the celestial
 * dash overlay. Expected fog is recomputed by blend from the synced map variables and compared
 * within a small tolerance.
 */
package net.mcreator.skyfall.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModMobEffects;
import net.mcreator.skyfall.network.SkyfallModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

class ClientViewTest {
	@BeforeAll
	static void boot() {
		Main.boot();
	}

	@BeforeEach
	void reset() {
		Main.reset();
	}

	/** Noon keeps the base fog steady; returns it, with no event running (the first cycle is rolled by then). */
	private static float[] baseFogAtNoon() {
		Main.command("time set noon");
		// Five ticks after setting noon give a steady base fog to compare against.
		Main.ticks(5);
		return Main.client().fogColor.clone();
	}

	private static SkyfallModVariables.MapVariables vars() {
		return SkyfallModVariables.MapVariables.get(Main.overworld());
	}

	/**
	 * Target colours as 0..255 RGB channels.
	 */
	private static final int[] SHOWER = {210, 150, 117}, APOCALYPSE = {244, 133, 34};

	/** Fog moved halfway from {@code from} toward (1 - w) * base + w * colour, w = fogValue * 0.002, channels truncated to 0..255. */
	private static float[] blend(float[] from, float[] base, double fogValue, int[] colour) {
		float[] r = new float[3];
		for (int i = 0; i < 3; i++)
			r[i] = (float) (from[i] + 0.5 * ((int) ((1 - fogValue * 0.002) * base[i] * 255 + fogValue * 0.002 * colour[i]) / 255.0 - from[i]));
		return r;
	}

	@Test
	void fogTurnsTowardShowerColourDuringShower() {
		float[] base = baseFogAtNoon();
		Main.command("skyfall events meteor_shower");
		// Ticks until the shower fog value reaches 100, capped at 300 ticks.
		for (int i = 0; i < 300 && vars().weather1fog < 100; i++)
			Main.tick();
		assertTrue(vars().weather1fog >= 100);
		float[] fog = Main.client().fogColor;
		assertTrue(fog[0] > base[0] && fog[2] < base[2] - 0.05, "fog " + List.of(fog[0], fog[1], fog[2]));
		assertArrayEquals(blend(base, base, vars().weather1fog, SHOWER), fog, 0.003f);
	}

	@Test
	void fogTurnsTowardApocalypseColourDuringApocalypse() {
		float[] base = baseFogAtNoon();
		Main.command("skyfall events apocalypse 1000");
		// The apocalypse fog is set directly and synced so the client uses it on the next tick
		// without waiting for it to build up.
		vars().apocalypseFog = 250;
		vars().syncData(Main.overworld());
		Main.tick();
		// With the shower fog at 0 only the apocalypse colour contributes.
		assertEquals(0, vars().weather1fog);
		float[] fog = Main.client().fogColor;
		assertTrue(fog[0] > base[0] && fog[2] < base[2] - 0.1, "fog " + List.of(fog[0], fog[1], fog[2]));
		assertArrayEquals(blend(base, base, vars().apocalypseFog, APOCALYPSE), fog, 0.003f);
	}

	@Test
	void fogTintOnlyInListedDimensionAndOutOfFluidApocalypseOnTop() {
		float[] base = baseFogAtNoon();
		Main.command("skyfall events meteor_shower");
		vars().weather1fog = 400;
		vars().apocalypseFog = 400;
		vars().syncData(Main.overworld());
		Main.tick();
		float[] shower = blend(base, base, vars().weather1fog, SHOWER);
		// The apocalypse blend starts from the shower result but still mixes against the original
		// base.
		assertArrayEquals(blend(shower, base, vars().apocalypseFog, APOCALYPSE), Main.client().fogColor, 0.003f);
		SkyfallConfigConfiguration.SHOWER_DIMENSIONS.set(List.of("minecraft:the_nether"));
		Main.tick();
		// Once the overworld is no longer in the listed dimensions, fog returns exactly to base.
		assertArrayEquals(base, Main.client().fogColor, 1e-6f);
		SkyfallConfigConfiguration.SHOWER_DIMENSIONS.set(List.of("minecraft:overworld"));
		Main.setBlock(Main.overworld(), 0, 0, 0, Blocks.WATER.m_49966_());
		Main.setBlock(Main.overworld(), 0, 1, 0, Blocks.WATER.m_49966_());
		// With water at these two cells, where the test expects the view to be in fluid, fog again
		// stays at base.
		Main.tick();
		assertArrayEquals(base, Main.client().fogColor, 1e-6f);
	}

	@Test
	void screenShakeMovesCameraAnglesAndFovByItsAmplifier() {
		Minecraft m = Main.client();
		Main.tick();
		assertEquals(70, m.fov);
		assertEquals(Main.player().getYRot(), m.yaw);
		assertEquals(Main.player().getXRot(), m.pitch);
		assertEquals(0, m.roll);
		Main.command("effect give @s skyfall:screen_shake 10 2");
		// Amplifier 2: yaw and pitch move within +-2 * 0.03, roll within +-2 * 0.1, the FOV within +-2 * 0.02.
		double[] bound = {0.06, 0.06, 0.2, 0.04}, min = new double[4], max = new double[4];
		for (int i = 0; i < 60; i++) {
			Main.tick();
			double[] d = {m.yaw - Main.player().getYRot(), m.pitch - Main.player().getXRot(), m.roll, m.fov - 70};
			for (int k = 0; k < 4; k++) {
				min[k] = Math.min(min[k], d[k]);
				max[k] = Math.max(max[k], d[k]);
			}
		}
		for (int k = 0; k < 4; k++) {
			String what = "angle " + k + ": " + min[k] + " .. " + max[k];
			// Every offset must stay within its bound, with 1e-5 slack for float rounding.
			assertTrue(max[k] <= bound[k] + 1e-5 && min[k] >= -bound[k] - 1e-5, what);
			// Each offset must also pass half its bound in both directions, so a shake that barely
			// moves fails.
			assertTrue(max[k] > bound[k] / 2 && min[k] < -bound[k] / 2, what);
		}
	}

	@Test
	void celestialDashOverlayShowsOnlyWhileTheEffectLasts() {
		Main.tick();
		assertFalse(Main.client().overlayDrew());
		// The effect lasts one second, 20 ticks, so the 40-tick loop sees it both start and end.
		Main.command("effect give @s skyfall:celestial_dash 1");
		boolean shown = false, ended = false;
		for (int i = 0; i < 40; i++) {
			Main.tick();
			boolean active = Main.player().hasEffect(SkyfallModMobEffects.CELESTIAL_DASH.get());
			// On every tick the overlay must be drawn exactly when the effect is active.
			assertEquals(active, Main.client().overlayDrew(), "tick " + i);
			if (active)
				assertEquals(List.of(new GuiGraphics.Blit(new ResourceLocation("skyfall:textures/screens/celestial_dash_overlay.png"), 0, 0, 427, 240)), Main.client().lastGui.blits);
			shown |= active;
			ended |= shown && !active;
		}
		assertTrue(shown && ended);
	}
}
