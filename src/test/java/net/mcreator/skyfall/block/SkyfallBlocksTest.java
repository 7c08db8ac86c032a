/*
 * Exercises the mod's blocks in a world reset before each test: the protector's drops follow its
 * blockstate value, an unsupported stardust block falls, and the astral repulsion beacon gives the
 * player Repulsion and, with FORCE_BEACON on, removes meteorites near it. Config flags set in a
 * test rely on Main.reset putting them back to their defaults.
 */
package net.mcreator.skyfall.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModBlocks;
import net.mcreator.skyfall.init.SkyfallModEntities;
import net.mcreator.skyfall.init.SkyfallModItems;
import net.mcreator.skyfall.init.SkyfallModMobEffects;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SkyfallBlocksTest {
	@BeforeAll
	static void boot() {
		Main.boot();
	}

	@BeforeEach
	void reset() {
		Main.reset();
	}

	/** Breaks a protector whose blockstate is the given value and gives the items it dropped. */
	private static List<Item> breakProtector(int value) {
		// Resetting here lets one test call this twice, with each call seeing only the item
		// entities from its own break.
		Main.reset();
		Main.setBlock(Main.overworld(), 3, 0, 3, SkyfallModBlocks.SKYFALL_PROTECTOR.get().defaultBlockState().setValue(SkyfallProtectorBlock.BLOCKSTATE, value));
		assertTrue(Main.breakBlock(3, 0, 3));
		assertTrue(Main.block(Main.overworld(), 3, 0, 3).isAir());
		// Every item entity in the overworld is collected, so the list holds exactly this break's
		// drops.
		return Main.entities(Main.overworld(), ItemEntity.class).stream().map(e -> e.getItem().getItem()).toList();
	}

	private static boolean repulsed() {
		return Main.player().hasEffect(SkyfallModMobEffects.REPULSION.get());
	}

	private static void placeBeacon(int x, int y, int z) {
		Main.setBlock(Main.overworld(), x, y, z, SkyfallModBlocks.ASTRAL_REPULSION_BEACON.get().defaultBlockState());
	}

	@Test
	void brokenProtectorWithBlockstate4DropsOneStardust() {
		assertEquals(List.of(SkyfallModItems.STARDUST.get()), breakProtector(4));
	}

	@Test
	void protectorDropsFollowItsBlockstate() {
		// Value 2 drops two stardust clusters and value 0 drops nothing, next to value 4's single
		// stardust.
		assertEquals(List.of(SkyfallModItems.STARDUST_CLUSTER.get(), SkyfallModItems.STARDUST_CLUSTER.get()), breakProtector(2));
		assertEquals(List.of(), breakProtector(0));
	}

	@Test
	void unsupportedStardustBlockFallsAndSupportedOneStays() {
		Block stardust = SkyfallModBlocks.STARDUST_BLOCK.get();
		Main.setBlock(Main.overworld(), 2, 6, 2, stardust.defaultBlockState());
		Main.setBlock(Main.overworld(), 5, 0, 5, stardust.defaultBlockState());
		// Ticks until the block placed at y 6 lands at y 0, capped at 100 ticks so a block that
		// never falls fails the assertion instead of looping forever.
		for (int i = 0; i < 100 && Main.block(Main.overworld(), 2, 0, 2).getBlock() != stardust; i++)
			Main.tick();
		assertSame(stardust, Main.block(Main.overworld(), 2, 0, 2).getBlock());
		assertTrue(Main.block(Main.overworld(), 2, 6, 2).isAir());
		// Thirty more ticks show that the landed block and the one placed at y 0 from the start
		// both stay in place.
		Main.ticks(30);
		assertSame(stardust, Main.block(Main.overworld(), 2, 0, 2).getBlock());
		assertSame(stardust, Main.block(Main.overworld(), 5, 0, 5).getBlock());
	}

	@Test
	void beaconOnStardustGivesRepulsion() {
		SkyfallConfigConfiguration.ALWAYS_BEACON.set(false);
		Main.setBlock(Main.overworld(), 4, 0, 4, SkyfallModBlocks.STARDUST_BLOCK.get().defaultBlockState());
		placeBeacon(4, 1, 4);
		Main.ticks(21);
		assertTrue(repulsed());
	}

	@Test
	void beaconNeedsStardustUnlessAlwaysOnAndReachesOnly64Blocks() {
		SkyfallConfigConfiguration.ALWAYS_BEACON.set(false);
		placeBeacon(4, 0, 4);
		// With ALWAYS_BEACON off and no stardust under it, 45 ticks bring no effect; after
		// switching the flag on, 20 ticks are enough to get it.
		Main.ticks(45);
		assertFalse(repulsed(), "no stardust under the beacon");
		SkyfallConfigConfiguration.ALWAYS_BEACON.set(true);
		Main.ticks(20);
		assertTrue(repulsed(), "ALWAYS_BEACON on");

		Main.reset();
		// The beacon 80 blocks away lies outside the 64-block reach, so no effect is applied.
		placeBeacon(80, 0, 0);
		Main.ticks(45);
		assertFalse(repulsed(), "player 80 blocks away");
	}

	@Test
	void forcedBeaconRemovesMeteoritesInRangeOnly() {
		SkyfallConfigConfiguration.FORCE_BEACON.set(true);
		placeBeacon(0, 100, 0);
		Main.command("summon skyfall:meteorite_1_stone 0 150 0");
		Main.command("summon skyfall:meteorite_1_stone 100 150 0");
		Main.ticks(21);
		// Of the meteorites at x 0 and x 100, only the one beyond 64 blocks remains, and the
		// player is not removed along with it.
		List<Entity> left = Main.entities(Main.overworld(), SkyfallModEntities.METEORITE_1_STONE.get());
		assertEquals(1, left.size());
		assertTrue(left.get(0).getX() > 64);
		assertFalse(Main.player().isRemoved());

		Main.reset();
		placeBeacon(0, 100, 0);
		Main.command("summon skyfall:meteorite_1_stone 0 150 0");
		Main.ticks(21);
		// After the reset FORCE_BEACON is off again, so the meteorite in range survives.
		assertEquals(1, Main.entities(Main.overworld(), SkyfallModEntities.METEORITE_1_STONE.get()).size(), "FORCE_BEACON off");
	}
}
