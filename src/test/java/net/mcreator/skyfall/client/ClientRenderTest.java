/*
 * Checks client rendering through recorded render output: every skyfall entity type gets a
 * renderer and draws cubes, the shock wave's scale and texture follow its lifetime counter, and
 * the pentafthalmos uses its riding pose only while it is a passenger. The helpers reduce a
 * RenderRecord's draw list to its textures, cube totals and largest roll, each by texture.
 */
package net.mcreator.skyfall.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.skyfall.client.model.ModelPentafthalmos;
import net.mcreator.skyfall.entity.PentafthalmosEntity;
import net.mcreator.skyfall.entity.ShockWaveEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

class ClientRenderTest {
	@BeforeAll
	static void boot() {
		Main.boot();
	}

	@BeforeEach
	void reset() {
		Main.reset();
	}

	private static List<String> textures(Minecraft.RenderRecord r) {
		List<String> t = new ArrayList<>();
		// Keeps the order in which textures are first seen and drops repeats, so a record drawn
		// with one texture gives a one-element list.
		for (MultiBufferSource.Recorder.Draw d : r.buffers().draws)
			if (!t.contains(d.type().texture().toString()))
				t.add(d.type().texture().toString());
		return t;
	}

	private static int cubes(Minecraft.RenderRecord r, String texture) {
		return r.buffers().draws.stream().filter(d -> d.type().texture().toString().equals(texture)).mapToInt(MultiBufferSource.Recorder.Draw::cubes).sum();
	}

	@Test
	void everyTypeGetsItsRendererAtLoadAndRenders() {
		List<EntityType<?>> types = new ArrayList<>();
		for (EntityType<?> t : ForgeRegistries.ENTITY_TYPES.getValues())
			if (ForgeRegistries.ENTITY_TYPES.getKey(t).getNamespace().equals("skyfall"))
				types.add(t);
		// Exactly 18 skyfall entity types are expected; adding or removing one means changing this
		// count.
		assertEquals(18, types.size());
		int x = 0;
		for (EntityType<?> t : types) {
			assertNotNull(Main.client().renderers.get(t), "no renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(t));
			// Summons are spaced 10 blocks apart along x at height 150, and after one tick each
			// type must have exactly one entity to render.
			Main.command("summon " + ForgeRegistries.ENTITY_TYPES.getKey(t) + " " + x + " 150 0");
			x += 10;
		}
		Main.tick();
		for (EntityType<?> t : types) {
			List<Entity> es = Main.entities(Main.overworld(), t);
			assertEquals(1, es.size(), ForgeRegistries.ENTITY_TYPES.getKey(t).toString());
			Minecraft.RenderRecord r = Main.rendered(es.get(0));
			assertNotNull(r, ForgeRegistries.ENTITY_TYPES.getKey(t).toString());
			assertTrue(r.buffers().cubes() > 0, "nothing drawn for " + ForgeRegistries.ENTITY_TYPES.getKey(t));
		}
	}

	@Test
	void shockWaveScaleFollowsLifetimeAndTextureSwitchesPast180() {
		Main.command("summon skyfall:shock_wave 0.5 0 8.5");
		ShockWaveEntity wave = Main.entities(Main.overworld(), ShockWaveEntity.class).get(0);
		boolean first = false, second = false;
		for (int i = 0; i < 250; i++) {
			Main.tick();
			if (wave.isRemoved())
				break;
			double lifetime = wave.getPersistentData().getDouble("lifetime");
			Minecraft.RenderRecord r = Main.rendered(wave);
			// Expected scale is lifetime * 0.5 on each axis, e.g. lifetime 40 gives "scale 20.0
			// 20.0 20.0"; the match is on text, so the float formatting must agree with the
			// recorded call.
			float s = (float) (lifetime * 0.5);
			assertTrue(r.pose().calls.contains("scale " + s + " " + s + " " + s), lifetime + " " + r.pose().calls);
			// Lifetime up to and including 180 uses the opaque texture; 181 and above use the
			// transparent one.
			String expected = lifetime <= 180 ? "skyfall:textures/entities/shockwave.png" : "skyfall:textures/entities/shockwave_transparent.png";
			assertEquals(List.of(expected), textures(r), "lifetime " + lifetime);
			// The two flags prove that the loop saw both sides of the 180 boundary before the wave
			// was removed, which the tick procedure does once lifetime passes 200.
			first |= lifetime == 180;
			second |= lifetime == 181;
		}
		assertTrue(first && second);
	}

	/** Largest roll among the parts drawn with the texture: 0 for the walking model, 2.9671 (tails) for the riding one. */
	private static double maxRoll(Minecraft.RenderRecord r, String texture) {
		// orElse(-1) marks a record with no draws for the texture, which then fails the
		// comparisons with 0.
		return r.buffers().draws.stream().filter(d -> d.type().texture().toString().equals(texture)).mapToDouble(d -> Math.abs(d.zRot())).max().orElse(-1);
	}

	@Test
	void pentafthalmosDrawsRidingModelOnlyAsPassenger() {
		String tex = "skyfall:textures/entities/pentafthalmos_retexture.png";
		// The baked layer's cube total is the full part count; both the walking and the riding
		// pose must draw all of it.
		int cubes = Main.client().entityModels.m_171103_(ModelPentafthalmos.LAYER_LOCATION).totalCubes();
		Main.command("summon skyfall:pentafthalmos 4.5 0 4.5");
		Main.command("summon skyfall:pentafthalmos 8.5 0 4.5");
		List<PentafthalmosEntity> ps = Main.entities(Main.overworld(), PentafthalmosEntity.class);
		// The rider and mount are taken in the order the entities list returns them.
		PentafthalmosEntity rider = ps.get(0), mount = ps.get(1);
		Main.tick();
		assertEquals(cubes, cubes(Main.rendered(rider), tex));
		assertEquals(0, maxRoll(Main.rendered(rider), tex), 1e-6);
		assertTrue(rider.startRiding(mount));
		Main.tick();
		assertTrue(rider.isPassenger());
		assertEquals(cubes, cubes(Main.rendered(rider), tex));
		// Riding keeps the cube count but tilts the tails to a roll of 2.9671, while the mount
		// keeps roll 0; after stopRiding the rider goes back to 0.
		assertEquals(2.9671, maxRoll(Main.rendered(rider), tex), 1e-4);
		assertEquals(0, maxRoll(Main.rendered(mount), tex), 1e-6);
		rider.stopRiding();
		Main.tick();
		assertEquals(0, maxRoll(Main.rendered(rider), tex), 1e-6);
	}
}
