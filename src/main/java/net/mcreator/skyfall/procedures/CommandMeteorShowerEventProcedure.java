/*
 * Clears a positive apocalypse value, then sets weather1 to exactly weather1Start, syncing after
 * each change.
 */
package net.mcreator.skyfall.procedures;

import net.mcreator.skyfall.network.SkyfallModVariables;
import net.minecraft.world.level.LevelAccessor;

public class CommandMeteorShowerEventProcedure {
	public static void execute(LevelAccessor world) {
		if (SkyfallModVariables.MapVariables.get(world).apocalypse > 0) {
			SkyfallModVariables.MapVariables.get(world).apocalypse = 0;
			SkyfallModVariables.MapVariables.get(world).syncData(world);
		}
		// weather1 equal to weather1Start passes the >= weather1Start test used by the clear
		// command.
		SkyfallModVariables.MapVariables.get(world).weather1 = SkyfallModVariables.MapVariables.get(world).weather1Start;
		SkyfallModVariables.MapVariables.get(world).syncData(world);
	}
}
