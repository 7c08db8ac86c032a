/*
 * Advances world-wide weather counters held in the mod's map variables at the end of each level
 * tick event, calling syncData after every change. Every 5 calls the shower counter weather1 moves
 * on by one. A shower runs from weather1Start until weather1Start + weather1Duration, when new
 * random values are drawn from the config ranges. The same step counts apocalypse down and moves
 * two fog levels toward 500 or toward 0, depending on whether a shower or the apocalypse is
 * running.
 */
package net.mcreator.skyfall.procedures;

import javax.annotation.Nullable;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModGameRules;
import net.mcreator.skyfall.network.SkyfallModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WorldTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is used, so each tick event advances the counters once rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// worldticker divides time by 5: once it reaches 5 it resets to 0, so the block below runs
		// once per 5 calls.
		SkyfallModVariables.MapVariables.get(world).worldticker = SkyfallModVariables.MapVariables.get(world).worldticker + 1;
		SkyfallModVariables.MapVariables.get(world).syncData(world);
		if ((SkyfallModVariables.MapVariables.get(world).worldticker >= 5)) {
			SkyfallModVariables.MapVariables.get(world).worldticker = 0;
			SkyfallModVariables.MapVariables.get(world).syncData(world);
			SkyfallModVariables.MapVariables.get(world).weather1 = SkyfallModVariables.MapVariables.get(world).weather1 + 1;
			SkyfallModVariables.MapVariables.get(world).syncData(world);
			// When the counter reaches start + duration, e.g. start 300000 with duration 2000 ends
			// at 302000, it restarts from 0 with a newly drawn start and duration.
			if ((SkyfallModVariables.MapVariables.get(world).weather1 >= SkyfallModVariables.MapVariables.get(world).weather1Start + SkyfallModVariables.MapVariables.get(world).weather1Duration)) {
				SkyfallModVariables.MapVariables.get(world).weather1 = 0;
				SkyfallModVariables.MapVariables.get(world).syncData(world);
				SkyfallModVariables.MapVariables.get(world).weather1Start = Mth.nextDouble(RandomSource.create(), SkyfallConfigConfiguration.MIN_SHOWER_START.get(), SkyfallConfigConfiguration.MAX_SHOWER_START.get());
				SkyfallModVariables.MapVariables.get(world).syncData(world);
				SkyfallModVariables.MapVariables.get(world).weather1Duration = Mth.nextDouble(RandomSource.create(), SkyfallConfigConfiguration.MIN_SHOWER_DURATION.get(), SkyfallConfigConfiguration.MAX_SHOWER_DURATION.get());
				SkyfallModVariables.MapVariables.get(world).syncData(world);
			}
			// With the METEORITE_SHOWERS game rule off, the counter is reset and redrawn whenever
			// it is still before its start, so a shower never begins; one already running is left
			// to finish.
			if ((((world.getLevelData().getGameRules().getBoolean(SkyfallModGameRules.METEORITE_SHOWERS)) == false)
					&& SkyfallModVariables.MapVariables.get(world).weather1 < SkyfallModVariables.MapVariables.get(world).weather1Start)) {
				SkyfallModVariables.MapVariables.get(world).weather1 = 0;
				SkyfallModVariables.MapVariables.get(world).syncData(world);
				SkyfallModVariables.MapVariables.get(world).weather1Start = Mth.nextDouble(RandomSource.create(), SkyfallConfigConfiguration.MIN_SHOWER_START.get(), SkyfallConfigConfiguration.MAX_SHOWER_START.get());
				SkyfallModVariables.MapVariables.get(world).syncData(world);
				SkyfallModVariables.MapVariables.get(world).weather1Duration = Mth.nextDouble(RandomSource.create(), SkyfallConfigConfiguration.MIN_SHOWER_DURATION.get(), SkyfallConfigConfiguration.MAX_SHOWER_DURATION.get());
				SkyfallModVariables.MapVariables.get(world).syncData(world);
			}
			// While apocalypse is positive, it drops by one per step and holds weather1 at 0,
			// which delays the normal shower.
			if (SkyfallModVariables.MapVariables.get(world).apocalypse > 0) {
				SkyfallModVariables.MapVariables.get(world).apocalypse = SkyfallModVariables.MapVariables.get(world).apocalypse - 1;
				SkyfallModVariables.MapVariables.get(world).syncData(world);
				SkyfallModVariables.MapVariables.get(world).weather1 = 0;
				SkyfallModVariables.MapVariables.get(world).syncData(world);
			}
			// weather1fog climbs by 1 per step while a shower runs, up to 500, and otherwise falls
			// by 2 per step, e.g. from 500 to 0 in 250 steps.
			if ((SkyfallModVariables.MapVariables.get(world).weather1 >= SkyfallModVariables.MapVariables.get(world).weather1Start)
					&& SkyfallModVariables.MapVariables.get(world).weather1fog < 500) {
				SkyfallModVariables.MapVariables.get(world).weather1fog = SkyfallModVariables.MapVariables.get(world).weather1fog + 1;
				SkyfallModVariables.MapVariables.get(world).syncData(world);
			}
			if (SkyfallModVariables.MapVariables.get(world).weather1 < SkyfallModVariables.MapVariables.get(world).weather1Start && SkyfallModVariables.MapVariables.get(world).weather1fog > 0) {
				SkyfallModVariables.MapVariables.get(world).weather1fog = SkyfallModVariables.MapVariables.get(world).weather1fog - 2;
				SkyfallModVariables.MapVariables.get(world).syncData(world);
			}
			// apocalypseFog follows the same rule: it rises to a cap of 500 while apocalypse runs
			// and falls by 2 once it is 0 or below (a fractional duration such as 10.5 ends at
			// -0.5).
			if (SkyfallModVariables.MapVariables.get(world).apocalypse > 0 && SkyfallModVariables.MapVariables.get(world).apocalypseFog < 500) {
				SkyfallModVariables.MapVariables.get(world).apocalypseFog = SkyfallModVariables.MapVariables.get(world).apocalypseFog + 1;
				SkyfallModVariables.MapVariables.get(world).syncData(world);
			}
			if (SkyfallModVariables.MapVariables.get(world).apocalypse <= 0 && SkyfallModVariables.MapVariables.get(world).apocalypseFog > 0) {
				SkyfallModVariables.MapVariables.get(world).apocalypseFog = SkyfallModVariables.MapVariables.get(world).apocalypseFog - 2;
				SkyfallModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// These clamps run on every call, outside the 5-tick block, and undo any drop below 0
		// caused by subtracting 2, e.g. a fog of 1 becomes -1 and then 0.
		if (SkyfallModVariables.MapVariables.get(world).apocalypseFog < 0) {
			SkyfallModVariables.MapVariables.get(world).apocalypseFog = 0;
			SkyfallModVariables.MapVariables.get(world).syncData(world);
		}
		if (SkyfallModVariables.MapVariables.get(world).weather1fog < 0) {
			SkyfallModVariables.MapVariables.get(world).weather1fog = 0;
			SkyfallModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
