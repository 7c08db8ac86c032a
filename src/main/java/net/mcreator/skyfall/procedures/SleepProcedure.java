/*
 * Handles a player waking up, or a direct call, when it is not yet day: it waits 2 ticks and then
 * acts only if it has become day. If the shower counter weather1 is also past weather1Start, it
 * ends the shower by resetting the counter to 0. It then picks a new start and duration, sharing
 * each change through syncData.
 */
package net.mcreator.skyfall.procedures;

import javax.annotation.Nullable;

import net.mcreator.skyfall.SkyfallMod;
import net.mcreator.skyfall.network.SkyfallModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SleepProcedure {
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		execute(event, event.getEntity().level());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// A world that is not a Level counts as not day, so the delayed check is still queued;
		// inside it, the same world then never counts as day.
		if (!(world instanceof Level _lvl43 && _lvl43.isDay())) {
			{
				// Re-check after a short delay, once the night has been skipped
				SkyfallMod.queueServerWork(2, () -> {
					if ((world instanceof Level _lvl44 && _lvl44.isDay())
							&& (SkyfallModVariables.MapVariables.get(world).weather1 > SkyfallModVariables.MapVariables.get(world).weather1Start)) {
						SkyfallModVariables.MapVariables.get(world).weather1 = 0;
						SkyfallModVariables.MapVariables.get(world).syncData(world);
						// The new start falls between 268000 and 436000 counter steps and the
						// duration between 1200 and 4000; each one uses a freshly created random
						// source.
						SkyfallModVariables.MapVariables.get(world).weather1Start = Mth.nextDouble(RandomSource.create(), 268000, 436000);
						SkyfallModVariables.MapVariables.get(world).syncData(world);
						SkyfallModVariables.MapVariables.get(world).weather1Duration = Mth.nextDouble(RandomSource.create(), 1200, 4000);
						SkyfallModVariables.MapVariables.get(world).syncData(world);
					}
				});
			}
		}
	}
}
