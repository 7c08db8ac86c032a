/*
 * Drives the skyfall command as the player or the console and checks what it leaves in the
 * overworld. It checks which meteorite type each meteorites leaf summons and where, the refusals
 * in unlisted dimensions and at out-of-world positions, natural spawning on a player tick, and the
 * world variables and angry moons the events leaves change. The helpers compare the non-player
 * entities before and after a command, so each check sees only what that command added. Every test
 * starts after a harness reset.
 */
package net.mcreator.skyfall.command;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.entity.AngryMoonEntity;
import net.mcreator.skyfall.init.SkyfallModEntities;
import net.mcreator.skyfall.network.SkyfallModVariables.MapVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SkyfallCommandTest {
	@BeforeAll
	static void boot() {
		Main.boot();
	}

	@BeforeEach
	void reset() {
		Main.reset();
	}

	/** Entities of the overworld that are not players. */
	private static List<Entity> world() {
		// Copies into a modifiable list so removeIf can drop players; without that the player
		// itself would count as an entity in the world.
		List<Entity> all = new ArrayList<>(Main.entities(Main.overworld(), Entity.class));
		all.removeIf(e -> e instanceof Player);
		return all;
	}

	/** Runs a command as the player and gives the entities it added to the overworld. */
	private static List<Entity> run(String command) {
		// The snapshot is a set so removeAll leaves only entities that were absent before;
		// entities the command removes simply drop out, so the result holds additions only.
		Set<Entity> before = new HashSet<>(world());
		Main.command(command);
		List<Entity> added = world();
		added.removeAll(before);
		return added;
	}

	private static MapVariables vars() {
		return MapVariables.get(Main.overworld());
	}

	@Test
	void eachLeafSummonsItsTypeHighAboveThePosition() {
		// The LinkedHashMap keeps the leaves in insertion order, so failures are reported in a
		// stable order; each key is the text that follows the coordinates in the command.
		Map<String, EntityType<?>> leaves = new LinkedHashMap<>();
		leaves.put("small stone", SkyfallModEntities.METEORITE_1_STONE.get());
		leaves.put("small skyrock", SkyfallModEntities.METEORITE_1_SKYROCK.get());
		leaves.put("small basalt", SkyfallModEntities.METEORITE_1_BASALT.get());
		leaves.put("small iron_ore", SkyfallModEntities.METEORITE_1_IRON_ORE.get());
		leaves.put("small gold_ore", SkyfallModEntities.METEORITE_1_GOLD_ORE.get());
		leaves.put("small ancient_debris", SkyfallModEntities.METEORITE_1_ANCIENT_DEBRIS.get());
		leaves.put("small pentafthalmos_egg", SkyfallModEntities.METEORITE_1_PENTAFTHALMOS_EGG.get());
		leaves.put("big stone", SkyfallModEntities.METEORITE_2_STONE.get());
		leaves.put("big skyrock", SkyfallModEntities.METEORITE_2_SKYROCK.get());
		leaves.put("big loot", SkyfallModEntities.METEORITE_2_LOOT.get());
		leaves.put("big pentafthalmos_egg", SkyfallModEntities.METEORITE_2_PENTAFTHALMOS_EGG.get());
		leaves.put("large skyrock", SkyfallModEntities.METEORITE_3_SKYROCK.get());
		leaves.forEach((leaf, type) -> {
			// Meteorites from earlier leaves are still in the world here, which is why run
			// compares against the entities already present.
			List<Entity> added = run("skyfall meteorites 100 64 -30 " + leaf);
			assertEquals(1, added.size(), leaf);
			Entity m = added.get(0);
			assertEquals(type, m.m_6095_(), leaf);
			// The summon height is 300 to 500 above the given y, so at y 64 the meteorite must
			// start between 364 and 564.
			assertTrue(m.getY() >= 64 + 300 && m.getY() <= 64 + 500, leaf + " y " + m.getY());
			// Block 100, -30 has its centre at 100.5, -29.5; the meteorite may sit up to 20.5
			// blocks from that centre on each axis, so x runs 80 to 121 and z -50 to -9.
			assertTrue(Math.abs(m.getX() - 100.5) <= 20.5 && Math.abs(m.getZ() + 29.5) <= 20.5, leaf + " x/z");
		});
	}

	@Test
	void randomLeavesPickOnlyTheirSizeAndNoEggUnderAlienphobia() {
		Set<EntityType<?>> small = Set.of(SkyfallModEntities.METEORITE_1_STONE.get(), SkyfallModEntities.METEORITE_1_SKYROCK.get(), SkyfallModEntities.METEORITE_1_BASALT.get(),
				SkyfallModEntities.METEORITE_1_IRON_ORE.get(), SkyfallModEntities.METEORITE_1_GOLD_ORE.get(), SkyfallModEntities.METEORITE_1_ANCIENT_DEBRIS.get(),
				SkyfallModEntities.METEORITE_1_PENTAFTHALMOS_EGG.get());
		Set<EntityType<?>> big = Set.of(SkyfallModEntities.METEORITE_2_STONE.get(), SkyfallModEntities.METEORITE_2_SKYROCK.get(), SkyfallModEntities.METEORITE_2_LOOT.get(),
				SkyfallModEntities.METEORITE_2_PENTAFTHALMOS_EGG.get());
		// The flag is set before each pass, false first, so the true pass runs only after the
		// false pass has seen every type.
		for (boolean alienphobia : new boolean[] {false, true}) {
			SkyfallConfigConfiguration.ALIENPHOBIA.set(alienphobia);
			// There are 7 small types; under ALIENPHOBIA the egg is never picked, leaving 6, and
			// 250 draws are expected to hit every allowed type at least once.
			assertEquals(alienphobia ? 6 : 7, seen("small", small, alienphobia, SkyfallModEntities.METEORITE_1_PENTAFTHALMOS_EGG.get()));
			assertEquals(alienphobia ? 3 : 4, seen("big", big, alienphobia, SkyfallModEntities.METEORITE_2_PENTAFTHALMOS_EGG.get()));
		}
	}

	/** Runs the size's random leaf (player at y 0) 250 times; each run summons one of the size's types 300 to 500 up. Gives how many types came. */
	private static int seen(String size, Set<EntityType<?>> types, boolean alienphobia, EntityType<?> egg) {
		Set<EntityType<?>> seen = new HashSet<>();
		for (int i = 0; i < 250; i++) {
			// ~ ~ ~ places the summon at the player, so the height check below uses 300 to 500
			// directly.
			List<Entity> added = run("skyfall meteorites ~ ~ ~ " + size + " random");
			assertEquals(1, added.size(), size + " random");
			EntityType<?> type = added.get(0).m_6095_();
			assertTrue(types.contains(type), size + " random summoned " + type);
			assertTrue(added.get(0).getY() >= 300 && added.get(0).getY() <= 500, type + " y " + added.get(0).getY());
			assertFalse(alienphobia && type == egg, "egg chosen under ALIENPHOBIA");
			seen.add(type);
		}
		return seen.size();
	}

	@Test
	void unlistedDimensionGetsRedRefusalAndNothingSpawns() {
		// Only the nether is listed, so the overworld, where the player stands, is refused for
		// both leaves and events.
		SkyfallConfigConfiguration.METEORITE_DIMENSIONS.set(List.of("minecraft:the_nether"));
		assertTrue(run("skyfall meteorites ~ ~ ~ small stone").isEmpty());
		assertTrue(run("skyfall meteorites ~ ~ ~ big random").isEmpty());
		assertTrue(run("skyfall events angry_moon 100").isEmpty());
		// The console run is refused too, but its refusal never reaches the player's messages, so
		// the list below holds three lines.
		Main.console("skyfall meteorites ~ ~ ~ large skyrock");
		assertTrue(world().isEmpty());
		// Both meteorite refusals share one text and the event refusal has its own, each with the
		// red prefix.
		assertEquals(List.of(ChatFormatting.RED + "can't call meteorite in this dimension", ChatFormatting.RED + "can't call meteorite in this dimension",
				ChatFormatting.RED + "can't call this event in this dimension"), Main.player().messages);
	}

	@Test
	void positionOutOfTheWorldFailsTheLeafAndSpawnsNothing() {
		// At y 400 these leaves count the position as outside the world; each must answer with
		// exactly that one line.
		for (String leaf : List.of("small ancient_debris", "small basalt", "small gold_ore", "small iron_ore", "big loot"))
			assertEquals(List.of("This position is out of the world"), Main.command("skyfall meteorites 100 400 -30 " + leaf).answers(), leaf);
		assertTrue(world().isEmpty());
	}

	@Test
	void naturalSpawnThroughPlayerTickSummonsMeteorites() {
		// Every daytime roll of PlayerTickProcedure passes, so one tick sends its three text commands.
		SkyfallConfigConfiguration.SPAWN_CHANCE.set(1e8);
		Main.tick();
		List<Entity> added = world();
		Set<EntityType<?>> types = new HashSet<>();
		for (Entity m : added) {
			types.add(m.m_6095_());
			assertTrue(m.getY() >= 300 && m.getY() <= 500, "y " + m.getY());
			// Natural spawns start 300 to 500 up and within 81 blocks of the origin on each axis.
			assertTrue(Math.abs(m.getX()) <= 81 && Math.abs(m.getZ()) <= 81, "x/z");
		}
		// Three meteorites, one per text command, and one of them must be the large skyrock.
		assertEquals(3, added.size());
		assertTrue(types.contains(SkyfallModEntities.METEORITE_3_SKYROCK.get()));
		// With no entity the console source summons too, at its own position.
		Main.console("skyfall meteorites ~ ~ ~ small stone");
		// Three from the tick plus the one the console adds.
		assertEquals(4, world().size());
	}

	@Test
	void eventsSetTheWorldVariables() {
		// A shower window starting at 1000 and lasting 200 lets the checks below expect exact
		// values.
		vars().weather1Start = 1000;
		vars().weather1Duration = 200;
		Main.command("skyfall events apocalypse 30");
		assertEquals(30, vars().apocalypse);
		// meteor_shower ends the apocalypse and jumps weather1 straight to the start, 1000.
		Main.command("skyfall events meteor_shower");
		assertEquals(0, vars().apocalypse);
		assertEquals(1000, vars().weather1);
		Main.command("skyfall events apocalypse 30");
		// With a shower running, clear zeroes apocalypse and moves weather1 to start plus duration
		// plus one: 1000 + 200 + 1 = 1201, past the end of the window.
		Main.command("skyfall events clear");
		assertEquals(0, vars().apocalypse);
		assertEquals(1201, vars().weather1);
		// With no shower running, clear leaves the shower timer alone.
		vars().weather1 = 5;
		Main.command("skyfall events clear");
		assertEquals(5, vars().weather1);
	}

	@Test
	void angryMoonAppearsYoffsetAboveTheSource() {
		// With the player at y 0, the offset 150 puts the moon at exactly y 150.
		List<Entity> added = run("skyfall events angry_moon 150");
		assertEquals(1, added.size());
		Entity moon = added.get(0);
		assertInstanceOf(AngryMoonEntity.class, moon);
		assertEquals(150, moon.getY());
		// Horizontally the moon lands within 20.5 blocks of the block centre 0.5, 0.5.
		assertTrue(Math.abs(moon.getX() - 0.5) <= 20.5 && Math.abs(moon.getZ() - 0.5) <= 20.5);
	}

	@Test
	void clearRemovesAngryMoonsWithin2000Blocks() {
		// The first two moons lie 1900 blocks away horizontally (the second about 1924 counting
		// its height of 300), so both are inside 2000; the third, at 2100, is outside and must
		// survive.
		Main.command("summon skyfall:angry_moon 1900 100 0");
		Main.command("summon skyfall:angry_moon 0 300 -1900");
		Main.command("summon skyfall:angry_moon 2100 100 0");
		assertEquals(3, Main.entities(Main.overworld(), AngryMoonEntity.class).size());
		Main.command("skyfall events clear");
		List<AngryMoonEntity> left = Main.entities(Main.overworld(), AngryMoonEntity.class);
		assertEquals(1, left.size());
		assertTrue(left.get(0).getX() > 2000);
	}

	@Test
	void fractionalApocalypseLetsTheFogFade() {
		// A zero spawn chance keeps apocalypse meteorites out of the many ticks below.
		SkyfallConfigConfiguration.APOCALYPSE_SPAWN_CHANCE.set(0.0);
		Main.command("skyfall events apocalypse 10.5");
		double fog = 0;
		// Ticks until apocalypse turns negative, at most 200 times, keeping the highest fog seen
		// along the way.
		for (int i = 0; i < 200 && vars().apocalypse >= 0; i++) {
			Main.tick();
			fog = Math.max(fog, vars().apocalypseFog);
		}
		// The countdown from 10.5 ends at -0.5, not at 0, and the fog loop below must leave it
		// there.
		assertEquals(-0.5, vars().apocalypse);
		assertTrue(fog > 0, "fog rose during the apocalypse");
		// The second bounded loop waits for the fog to fall back to 0 after the apocalypse has
		// ended.
		for (int i = 0; i < 200 && vars().apocalypseFog > 0; i++)
			Main.tick();
		assertEquals(0, vars().apocalypseFog);
		assertEquals(-0.5, vars().apocalypse);
	}
}
