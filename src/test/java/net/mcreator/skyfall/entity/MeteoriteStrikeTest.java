package net.mcreator.skyfall.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModBlocks;
import net.mcreator.skyfall.init.SkyfallModMobEffects;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MeteoriteStrikeTest {
	@BeforeAll
	static void boot() {
		Main.boot();
	}

	@BeforeEach
	void reset() {
		Main.reset();
	}

	/** Runs the command as the player and gives the one meteorite it summoned, checked to start high up. */
	private static Entity call(String command) {
		Main.command(command);
		List<Entity> added = Main.entities(Main.overworld(), Entity.class).stream().filter(e -> !(e instanceof Player)).toList();
		assertEquals(1, added.size(), command);
		assertTrue(added.get(0).getY() >= 300, command);
		return added.get(0);
	}

	/** Ticks until the meteorite is gone (bounded), running the given work before each tick. */
	private static void fall(Entity meteorite, Runnable beforeTick) {
		for (int t = 0; t < 500 && !meteorite.isRemoved(); t++) {
			beforeTick.run();
			Main.tick();
		}
		assertTrue(meteorite.isRemoved(), meteorite + " never struck");
	}

	/** Counts the blocks of a kind in a box around the impact column, from y -40 to 10. */
	private static int count(Entity at, int half, Block block) {
		int n = 0, bx = (int) Math.floor(at.getX()), bz = (int) Math.floor(at.getZ());
		for (int x = bx - half; x <= bx + half; x++)
			for (int z = bz - half; z <= bz + half; z++)
				for (int y = -40; y <= 10; y++)
					if (Main.block(Main.overworld(), x, y, z).m_60734_() == block)
						n++;
		return n;
	}

	/** A small meteorite falls from the sky to the floor, explodes where it lands and leaves its block there. */
	private static void strikesAndLeaves(String kind, Block block) {
		Entity m = call("/skyfall meteorites ~ ~ ~ small " + kind);
		fall(m, () -> {
		});
		assertTrue(m.getY() < 2, kind + " removed in the air at y " + m.getY());
		String at = Entity.fmt(m.getX()) + " " + Entity.fmt(m.getY()) + " " + Entity.fmt(m.getZ());
		assertTrue(Main.printed().stream().anyMatch(l -> l.startsWith("explosion at " + at)), kind + ": no explosion at the impact");
		Main.ticks(60);
		String placed = "falling block placed " + ForgeRegistries.BLOCKS.getKey(block) + " at ";
		String line = Main.printed().stream().filter(l -> l.startsWith(placed)).findFirst().orElse(null);
		assertNotNull(line, kind + " left no " + block);
		String[] p = line.substring(placed.length()).split(" ");
		assertSame(block, Main.block(Main.overworld(), Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])).m_60734_(), kind);
		assertTrue(Math.abs(Integer.parseInt(p[0]) - m.getX()) < 2 && Math.abs(Integer.parseInt(p[2]) - m.getZ()) < 2, kind + " left its block away from the impact");
	}

	@Test
	void eachSmallMeteoriteFallsStrikesAndLeavesItsBlock() {
		Map<String, Block> kinds = new LinkedHashMap<>();
		kinds.put("stone", Blocks.f_50069_);
		kinds.put("skyrock", SkyfallModBlocks.SKY_ROCK.get());
		kinds.put("basalt", Blocks.BASALT);
		kinds.put("iron_ore", Blocks.f_49996_);
		kinds.put("gold_ore", Blocks.GOLD_ORE);
		kinds.put("ancient_debris", Blocks.f_50722_);
		kinds.put("pentafthalmos_egg", SkyfallModBlocks.PENTAFTHALMOS_COCOON.get());
		kinds.forEach((kind, block) -> {
			Main.reset();
			strikesAndLeaves(kind, block);
		});
	}

	@Test
	void pentafthalmosEggLeavesSkyRockWhileAlienphobiaIsOn() {
		SkyfallConfigConfiguration.ALIENPHOBIA.set(true);
		strikesAndLeaves("pentafthalmos_egg", SkyfallModBlocks.SKY_ROCK.get());
		assertTrue(Main.printed().stream().noneMatch(l -> l.contains("pentafthalmos_cocoon")));
	}

	@Test
	void strikePushesAndHurtsLivingEntitiesButSparesOtherMeteorites() {
		// Summoned before the meteorite, so both tick before it in each server tick, as older entities do.
		Main.command("/summon skyfall:angry_moon 0 200 0");
		Main.command("/summon skyfall:meteorite_1_skyrock 0 300 0");
		ServerLevel w = Main.overworld();
		AngryMoonEntity moon = Main.entities(w, AngryMoonEntity.class).get(0);
		Meteorite1SkyrockEntity other = Main.entities(w, Meteorite1SkyrockEntity.class).get(0);
		Main.command("/skyfall meteorites ~ ~ ~ small stone");
		Entity m = Main.entities(w, Meteorite1StoneEntity.class).get(0);
		// Keep the moon 8 blocks east of the falling meteorite and the other meteorite 5 blocks above it.
		fall(m, () -> {
			moon.setPos(m.getX() + 8, m.getY(), m.getZ());
			other.setPos(m.getX(), m.getY() + 5, m.getZ());
		});
		// Pushed one block a tick straight away, not harder for being farther.
		assertEquals(1, moon.getDeltaMovement().m_7096_(), 0.05, "moon push: " + moon.getDeltaMovement());
		assertTrue(moon.getHealth() <= moon.m_21233_() - 18 + 0.01, "moon not hurt by 18: " + moon.getHealth());
		assertFalse(other.isRemoved());
		assertTrue(other.getDeltaMovement().m_7098_() < 0, "other meteorite pushed up: " + other.getDeltaMovement());
	}

	@Test
	void bigStrikePushesOneBlockATickWhateverTheDistance() {
		// At strength 0.5 the blast reaches 5 blocks and hurts by 11, which the moon outlives.
		SkyfallConfigConfiguration.IMPACT_STRENGTH.set(0.5);
		Main.command("/summon skyfall:angry_moon 0 200 0");
		AngryMoonEntity moon = Main.entities(Main.overworld(), AngryMoonEntity.class).get(0);
		Main.command("/skyfall meteorites ~ ~ ~ big stone");
		Entity m = Main.entities(Main.overworld(), Meteorite2StoneEntity.class).get(0);
		fall(m, () -> moon.setPos(m.getX() + 4, m.getY(), m.getZ()));
		assertEquals(1, moon.getDeltaMovement().m_7096_(), 0.05, "moon push: " + moon.getDeltaMovement());
	}

	@Test
	void bigMeteoriteLeavesItsClusterAndShakesANearbyPlayer() {
		Entity m = call("/skyfall meteorites ~ ~ ~ big skyrock");
		Player player = Main.player();
		// The player stands 22 blocks east of where the meteorite comes down, out of reach of the blast.
		fall(m, () -> player.setPos(m.getX() + 22, 0, m.getZ()));
		MobEffectInstance shake = player.getEffect(SkyfallModMobEffects.SCREEN_SHAKE.get());
		assertNotNull(shake, "no screen shake");
		assertEquals(20, shake.m_19564_());
		Main.ticks(60);
		assertTrue(count(m, 1, SkyfallModBlocks.SKY_ROCK.get()) >= 18, "no sky rock cluster");
	}

	@Test
	void largeMeteoritePlacesItsStructureAndAShockWaveThatGrowsAndEnds() {
		Entity m = call("/skyfall meteorites ~ ~ ~ large skyrock");
		fall(m, () -> {
		});
		assertEquals(147, count(m, 3, SkyfallModBlocks.SKY_ROCK.get()), "7x3x7 sky rock structure");
		List<ShockWaveEntity> waves = Main.entities(Main.overworld(), ShockWaveEntity.class);
		assertEquals(1, waves.size());
		ShockWaveEntity wave = waves.get(0);
		Main.ticks(100);
		assertEquals(100, wave.getPersistentData().m_128459_("lifetime"));
		Main.ticks(100);
		assertFalse(wave.isRemoved());
		Main.tick();
		assertTrue(wave.isRemoved());
	}
}
