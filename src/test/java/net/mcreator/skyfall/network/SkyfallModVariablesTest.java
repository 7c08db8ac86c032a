/*
 * Checks the world variables shared by every level: the shower counter weather1 with its fog and
 * the re-roll of start and duration, the game rule and the apocalypse holding the cycle, waking at
 * night, and the client copy that follows each server sync. Tests write fields straight onto the
 * MapVariables object and count level ticks to predict each step.
 */
package net.mcreator.skyfall.network;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModGameRules;
import net.mcreator.skyfall.network.SkyfallModVariables.MapVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.level.Level;

/**
 * WorldTickProcedure runs at the END of each level's tick and the server has three levels sharing
 * one MapVariables, so one server tick is 3 level ticks and weather1 steps once per 5 level ticks.
 */
class SkyfallModVariablesTest {
	@BeforeAll
	static void boot() {
		Main.boot();
	}

	@BeforeEach
	void reset() {
		Main.reset();
	}

	private static MapVariables vars() {
		return MapVariables.get(Main.overworld());
	}

	/**
	 * Both bounds are inclusive.
	 */
	private static void within(double value, double min, double max) {
		assertTrue(value >= min && value <= max, value + " not in [" + min + ", " + max + "]");
	}

	@Test
	void weatherCycleStepsRisesFogAndRestartsWithinConfiguredBounds() {
		// Narrow configured bounds so the restart re-roll can be checked below.
		SkyfallConfigConfiguration.MIN_SHOWER_START.set(10.0);
		SkyfallConfigConfiguration.MAX_SHOWER_START.set(20.0);
		SkyfallConfigConfiguration.MIN_SHOWER_DURATION.set(30.0);
		SkyfallConfigConfiguration.MAX_SHOWER_DURATION.set(40.0);
		MapVariables v = vars();
		// Start 4 and duration 3 put the restart at step 7.
		v.weather1Start = 4;
		v.weather1Duration = 3;
		for (int k = 1; k <= 6; k++) {
			Main.tick();
			// Each Main.tick is three level ticks and weather1 steps every five, so after k ticks
			// it is (3k)/5 in integer division; for k = 6 that is 18 / 5 = 3.
			assertEquals((3 * k) / 5, v.weather1, "after " + 3 * k + " level ticks");
			// Before the start the fog stays 0.
			assertEquals(0, v.weather1fog);
		}
		Main.tick(); // 21 level ticks: step 4, weather1 reaches the start
		assertEquals(4, v.weather1);
		// Fog begins at 1 the step weather1 reaches the start.
		assertEquals(1, v.weather1fog);
		Main.ticks(3); // 30: step 6
		assertEquals(6, v.weather1);
		assertEquals(3, v.weather1fog);
		Main.ticks(2); // 36: step 7 = start + duration, the cycle restarts
		assertEquals(0, v.weather1);
		// The restart re-rolls start and duration inside the configured ranges.
		within(v.weather1Start, 10, 20);
		within(v.weather1Duration, 30, 40);
		assertEquals(1, v.weather1fog);
		Main.ticks(2); // 42: step 8, 1 - 2 stops at 0
		assertEquals(1, v.weather1);
		assertEquals(0, v.weather1fog);
	}

	@Test
	void gameRuleOffRerollsOnlyBeforeTheStartAndApocalypseHoldsTheCycle() {
		Main.server().getGameRules().getRule(SkyfallModGameRules.METEORITE_SHOWERS).set(false);
		MapVariables v = vars();
		v.weather1 = 50;
		v.weather1Start = 100;
		v.weather1Duration = 10;
		// weather1 50 is below the start 100, so with the rule off the cycle restarts and re-rolls
		// at once.
		Main.ticks(2); // one step
		assertEquals(0, v.weather1);
		within(v.weather1Start, 268000, 436000);
		within(v.weather1Duration, 3000, 6000);
		// a shower already running is left to finish
		v.weather1 = 100;
		v.weather1Start = 100;
		Main.ticks(5); // 21 level ticks: steps 2..4
		// 100 plus three steps is 103, and the start stays untouched.
		assertEquals(103, v.weather1);
		assertEquals(100, v.weather1Start);

		Main.server().getGameRules().getRule(SkyfallModGameRules.METEORITE_SHOWERS).set(true);
		// Zeroing worldticker makes each 15 level ticks exactly 3 steps.
		v.worldticker = 0;
		v.weather1 = 10;
		v.apocalypse = 3;
		Main.ticks(5); // 15 level ticks: 3 steps
		// The apocalypse counts down from 3 to 0 while weather1 is held at 0.
		assertEquals(0, v.apocalypse);
		assertEquals(0, v.weather1);
		Main.ticks(5); // 3 more steps, the cycle runs again
		// With the apocalypse over, three more steps take weather1 from 0 to 3.
		assertEquals(3, v.weather1);
		assertEquals(0, v.apocalypse);
	}

	@Test
	void wakingAtNightRerollsOnlyARunningShower() {
		MapVariables v = vars();
		v.weather1Start = 1000;
		v.weather1Duration = 500;
		Main.command("time set night");
		assertTrue(Main.sleep());
		Main.ticks(2);
		// With weather1 below the start, sleeping re-rolls nothing.
		assertEquals(1000, v.weather1Start, "no shower running: nothing re-rolled");

		v.weather1 = 1100;
		Main.command("time set night");
		assertTrue(Main.sleep());
		Main.ticks(2);
		// weather1 1100 lies inside the window 1000 to 1500, so waking resets it; the two ticks
		// may add at most one step.
		assertTrue(v.weather1 <= 1, "weather1 " + v.weather1);
		within(v.weather1Start, 268000, 436000);
		within(v.weather1Duration, 1200, 4000);
	}

	@Test
	void oneCopyForEveryLevelAndTheClientFollowsEachSync() {
		MapVariables v = vars();
		// The nether and the end return the same object as the overworld.
		assertSame(v, MapVariables.get(Main.level(Level.NETHER)));
		assertSame(v, MapVariables.get(Main.level(Level.END)));
		v.weather1 = 7;
		v.weather1Start = 5;
		v.weather1Duration = 100;
		v.apocalypse = 40;
		Main.tick();
		MapVariables client = MapVariables.get(Main.client().f_91073_);
		// After a tick the client holds its own copy with the same values.
		assertNotSame(v, client);
		assertArrayEquals(values(v), values(client));
		v.weather1Start = 9;
		// A server-side change does not reach the client until the next sync.
		assertEquals(5, client.weather1Start, "the client copy changes only by a sync");
		Main.tick();
		assertArrayEquals(values(v), values(MapVariables.get(Main.client().f_91073_)));
	}

	private static double[] values(MapVariables v) {
		// The fields in a fixed order, so two copies compare as arrays.
		return new double[] {v.worldticker, v.weather1, v.weather1Start, v.weather1Duration, v.weather1fog, v.apocalypse, v.apocalypseFog};
	}
}
