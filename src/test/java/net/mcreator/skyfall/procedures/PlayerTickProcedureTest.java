/*
 * Drives the game through Main's test entry points to check what the mod does around the player on
 * each tick: stardust entities rising or falling slower with end_rod particles, the alienphobia
 * option removing a nearby pentafthalmos, a spyglass advancement, the occupied state's damage
 * cycle and its two endings, and meteorite spawn rolls gated by a game rule, an apocalypse event
 * and the repulsion effect. Main.boot loads the game once for the class, and Main.reset wipes
 * levels, config, player and printed output before each test. Each test then sets state, runs
 * ticks and asserts on entities, player variables, particle counts and printed server lines.
 */
package net.mcreator.skyfall.procedures;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.entity.PentafthalmosEntity;
import net.mcreator.skyfall.init.SkyfallModItems;
import net.mcreator.skyfall.network.SkyfallModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

class PlayerTickProcedureTest {
	@BeforeAll
	static void boot() {
		// Loading happens only on the first call in the JVM; later calls return the server already
		// started, so every test shares one load.
		Main.boot();
	}

	@BeforeEach
	void reset() {
		// Without this, config values, game rules, entities and printed lines set by one test
		// would leak into the next; printedCount relies on the printed list starting empty.
		Main.reset();
	}

	/**
	 * Counts printed server lines containing the fragment, so an event counts once per printed
	 * line and only lines from the current test count.
	 */
	private static long printedCount(String part) {
		return Main.printed().stream().filter(l -> l.contains(part)).count();
	}

	private static SkyfallModVariables.PlayerVariables vars() {
		// The mod's per-player variables from the capability; the occupied tests flip the flag
		// directly on this object.
		return Main.player().getCapability(SkyfallModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void fallingStardustBlockRisesAndStardustItemFallsSlower() {
		// The stardust block sits at x 0.5 and the stone one at x 4.5, which the x below 2 split
		// in the loop below relies on.
		Main.command("summon falling_block 0.5 60 4.5 {BlockState:{Name:\"skyfall:stardust_block\"}}");
		Main.command("summon falling_block 4.5 60 4.5 {BlockState:{Name:\"minecraft:stone\"}}");
		ItemEntity dust = new ItemEntity(Main.overworld(), 0.5, 60, -4.5, new ItemStack(SkyfallModItems.STARDUST.get()));
		ItemEntity other = new ItemEntity(Main.overworld(), 4.5, 60, -4.5, new ItemStack(Items.EMERALD));
		for (ItemEntity e : new ItemEntity[] {dust, other}) {
			// A new item entity starts with a random motion, so both are zeroed to make the
			// comparison after one tick depend only on the item.
			e.setDeltaMovement(Vec3.ZERO);
			Main.overworld().addFreshEntity(e);
		}
		FallingBlockEntity stardust = null, stone = null;
		for (FallingBlockEntity f : Main.entities(Main.overworld(), FallingBlockEntity.class)) {
			if (f.getX() < 2)
				stardust = f;
			else
				stone = f;
		}
		Main.tick();
		// After one tick the stardust block's f_82480_ is exactly 0.015 above the stone block's,
		// within 1e-9.
		assertEquals(stone.getDeltaMovement().f_82480_ + 0.015, stardust.getDeltaMovement().f_82480_, 1e-9);
		// One end_rod particle per tick: 1 after the first tick, 11 after ten more.
		assertEquals(1, Main.particles("minecraft:end_rod"));
		// The stardust item's f_82480_ equals the emerald's divided by 1.5, so it moves at two
		// thirds of the emerald's rate.
		assertEquals(other.getDeltaMovement().f_82480_ / 1.5, dust.getDeltaMovement().f_82480_, 1e-9);
		Main.ticks(10);
		assertEquals(11, Main.particles("minecraft:end_rod"));
		assertTrue(stardust.getY() > stone.getY() && dust.getY() > other.getY());
	}

	@Test
	void alienphobiaRemovesPentafthalmosNearThePlayer() {
		// One pentafthalmos 5 blocks from the player at the origin and one 400 blocks away.
		Main.command("summon skyfall:pentafthalmos 5 0 5");
		Main.command("summon skyfall:pentafthalmos 400 0 5");
		Main.ticks(3);
		// With the option still off, both remain after three ticks.
		assertEquals(2, Main.entities(Main.overworld(), PentafthalmosEntity.class).size());
		// Switching the option on takes effect on the next tick; only the near one goes and the
		// far one, with x above 300, stays.
		SkyfallConfigConfiguration.ALIENPHOBIA.set(true);
		Main.tick();
		var left = Main.entities(Main.overworld(), PentafthalmosEntity.class);
		assertEquals(1, left.size());
		assertTrue(left.get(0).getX() > 300);
	}

	@Test
	void spyglassOnMeteoriteGivesAdvancement() {
		String made = "(skyfall:is_it_flying_towards_my_house)";
		ServerPlayer p = Main.player();
		// The meteorite is straight above the player at the origin, so a pitch of -90 looks at it.
		Main.command("summon skyfall:meteorite_1_stone 0.5 300 0.5");
		Main.command("give @s spyglass");
		p.setXRot(-90);
		Main.ticks(2);
		// Only holding the spyglass while looking up grants nothing.
		assertEquals(0, printedCount(made), "held, not used");
		p.setXRot(0);
		// The use starts while looking level; two ticks of use without looking at the meteorite
		// still grant nothing.
		Main.startUse();
		Main.ticks(2);
		assertEquals(0, printedCount(made), "used, looking away");
		p.setXRot(-90);
		Main.tick();
		// Using and looking up grants it within one tick, shown by exactly one printed line.
		assertEquals(1, printedCount(made));
	}

	@Test
	void occupiedPlayerIsHitEveryFortyFourTicks() {
		ServerPlayer p = Main.player();
		// The first tick with occupied set grants the get_it_off advancement.
		vars().occupied = true;
		Main.tick();
		assertEquals(1, printedCount("(skyfall:get_it_off)"));
		// Timing trace: tick 1 was above, ticks 2 to 43 leave health at 4, and tick 44 deals the
		// blow that kills the player.
		p.setHealth(4);
		Main.ticks(42);
		assertEquals(4, p.getHealth());
		Main.tick();
		assertEquals(1, printedCount("Player died (DamageSource (skyfall:player_pentafthalmos_attack))"));
		// Ticks 45 to 87 pass with health at 20, then tick 88, the next 44-tick mark, takes 4,
		// leaving 16; occupied survives the death.
		Main.ticks(43);
		assertEquals(20, p.getHealth());
		Main.tick();
		assertEquals(16, p.getHealth());
		assertTrue(vars().occupied);
	}

	@Test
	void occupationEndsOnFireWithPentafthalmosLoose() {
		ServerPlayer p = Main.player();
		vars().occupied = true;
		// Burning for 60 seconds; the loop ticks until occupied clears, capped at 1000 ticks so
		// the test ends even if the flag never clears.
		p.setSecondsOnFire(60);
		for (int i = 0; i < 1000 && vars().occupied; i++)
			Main.tick();
		assertFalse(vars().occupied);
		// Ending releases exactly one pentafthalmos, whose m_20238_ against the player's position
		// is below 4.
		var loose = Main.entities(Main.overworld(), PentafthalmosEntity.class);
		assertEquals(1, loose.size());
		assertTrue(loose.get(0).m_20238_(p.position()) < 4);
	}

	@Test
	void occupationEndsAfter2400Ticks() {
		vars().occupied = true;
		// At tick 2399 the state still holds with no pentafthalmos; within up to 2000 more ticks
		// it must end, releasing exactly one.
		Main.ticks(2399);
		assertTrue(vars().occupied);
		assertEquals(0, Main.entities(Main.overworld(), PentafthalmosEntity.class).size());
		for (int i = 0; i < 2000 && vars().occupied; i++)
			Main.tick();
		assertFalse(vars().occupied);
		assertEquals(1, Main.entities(Main.overworld(), PentafthalmosEntity.class).size());
	}

	/** Repulsion for one second: no meteorite rolls while it lasts, then they come back. */
	private static void assertRepulsionHoldsOffMeteorites() {
		String spawned = "spawned skyfall:meteorite";
		// Spawns printed before the effect are left out of the comparison.
		long before = printedCount(spawned);
		Main.command("effect give @s skyfall:repulsion 1");
		// The effect lasts one second, 20 ticks; during the first 10 of them no new spawn line may
		// appear.
		Main.ticks(10);
		assertEquals(before, printedCount(spawned), "repulsion");
		// Then up to 40 more ticks, reaching past the effect's end, waiting for the first new
		// spawn line.
		for (int i = 0; i < 40 && printedCount(spawned) == before; i++)
			Main.tick();
		assertTrue(printedCount(spawned) > before, "after repulsion");
	}

	@Test
	void naturalSpawnRollsStopWithRuleOffOrRepulsion() {
		// A very large spawn chance so that, once rolls are allowed, the helper's 40-tick wait
		// sees a spawn.
		SkyfallConfigConfiguration.SPAWN_CHANCE.set(1e6);
		Main.command("gamerule naturalMeteorites false");
		Main.ticks(10);
		assertEquals(0, printedCount("spawned skyfall:meteorite"), "rule off");
		Main.command("gamerule naturalMeteorites true");
		assertRepulsionHoldsOffMeteorites();
	}

	@Test
	void apocalypseRollsIgnoreTheRuleButNotRepulsion() {
		// The rule stays off here, so the spawns the helper waits for after repulsion can come
		// only from the apocalypse event's rolls.
		SkyfallConfigConfiguration.APOCALYPSE_SPAWN_CHANCE.set(100.0);
		Main.command("gamerule naturalMeteorites false");
		Main.command("skyfall events apocalypse 100");
		assertRepulsionHoldsOffMeteorites();
	}
}
