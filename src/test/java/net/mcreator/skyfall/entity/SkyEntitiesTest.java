/*
 * Checks how the mod's sky entities behave tick by tick once spawned by a command or a summon: the
 * angry moon's descent speed, the target particle's and flare's lifetimes, and the missile's
 * removal when it hits a block. Each test starts after a harness reset, so the entity under test
 * is the only one of its class.
 */
package net.mcreator.skyfall.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SkyEntitiesTest {
	@BeforeAll
	static void boot() {
		Main.boot();
	}

	@BeforeEach
	void reset() {
		Main.reset();
	}

	/**
	 * Asserts that exactly one entity of the class exists before returning it, so a stray
	 * duplicate fails with the class name as the message.
	 */
	private static <T extends Entity> T only(Class<T> type) {
		assertEquals(1, Main.entities(Main.overworld(), type).size(), type.getSimpleName());
		return Main.entities(Main.overworld(), type).get(0);
	}

	@Test
	void angryMoonDescendsByTheMultiplier() {
		SkyfallConfigConfiguration.ANGRY_MOON_DESCEND_MULTIPLIER.set(3.0);
		Main.command("/skyfall events angry_moon 100");
		AngryMoonEntity moon = only(AngryMoonEntity.class);
		double x = moon.getX(), y = moon.getY(), z = moon.getZ();
		assertEquals(100, y, 1);
		Main.ticks(20);
		// 0.1 block a tick times 3, straight down.
		assertEquals(y - 6, moon.getY(), 1e-6);
		assertEquals(x, moon.getX(), 1e-6);
		assertEquals(z, moon.getZ(), 1e-6);
	}

	@Test
	void targetParticleEndsAfter60Ticks() {
		Main.command("/summon skyfall:target_particle 0.5 5 0.5");
		TargetParticleEntity target = only(TargetParticleEntity.class);
		// After 60 ticks the particle is still there; it goes on the 61st tick.
		Main.ticks(60);
		assertFalse(target.isRemoved());
		assertEquals(5, target.getY(), 1e-6, "it floats");
		Main.tick();
		assertTrue(target.isRemoved());
	}

	@Test
	void flareSlowsItsFallAndEndsAfter600Ticks() {
		Main.command("/summon skyfall:starlight_flare_projectile 0.5 250 0.5 {Motion:[0.0,-1.0,0.0]}");
		StarlightFlareProjectileEntity flare = only(StarlightFlareProjectileEntity.class);
		Main.ticks(20);
		// Falling freely from a speed of 1 it would be more than 20 blocks lower.
		assertTrue(flare.getY() > 247, "fell to " + flare.getY());
		// 20 + 580 = 600 ticks, and the flare is still present; the next tick removes it.
		Main.ticks(580);
		assertFalse(flare.isRemoved());
		Main.tick();
		assertTrue(flare.isRemoved());
	}

	@Test
	void missileThatHitsABlockIsRemoved() {
		// Starts at y 5 moving down one block a tick, so it reaches the floor within a few ticks.
		Main.command("/summon skyfall:starlight_missile 0.5 5 0.5 {Motion:[0.0,-1.0,0.0]}");
		StarlightMissileEntity missile = only(StarlightMissileEntity.class);
		Main.tick();
		// The first tick must not remove it, so removal comes from the hit and not from spawning.
		assertFalse(missile.isRemoved(), "removed before any hit");
		// At most 20 more ticks are allowed for the hit.
		for (int t = 0; t < 20 && !missile.isRemoved(); t++)
			Main.tick();
		assertTrue(missile.isRemoved());
		assertEquals(0, missile.getY(), 0.5, "removed where it hit the floor");
		// The hit must leave exactly 20 end_rod particles.
		assertEquals(20, Main.particles("minecraft:end_rod"));
	}
}
