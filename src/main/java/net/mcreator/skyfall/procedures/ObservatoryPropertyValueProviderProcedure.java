package net.mcreator.skyfall.procedures;

import net.mcreator.skyfall.network.SkyfallModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Value of the observatory's display property: 0.5 during a meteor shower, 1 during an
 * apocalypse, 0 otherwise. The game clamps item property values to 0..1, so the three states
 * stay within it. The position is not used.
 */
public class ObservatoryPropertyValueProviderProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		if (world == null)
			return 0;
		// The shower window is the one PlayerTickProcedure uses: weather1 from weather1Start up
		// to, but not including, weather1Start + weather1Duration.
		if (SkyfallModVariables.MapVariables.get(world).weather1 >= SkyfallModVariables.MapVariables.get(world).weather1Start
				&& SkyfallModVariables.MapVariables.get(world).weather1 < SkyfallModVariables.MapVariables.get(world).weather1Start + SkyfallModVariables.MapVariables.get(world).weather1Duration) {
			return 0.5;
		}
		if (SkyfallModVariables.MapVariables.get(world).apocalypse > 0) {
			return 1;
		}
		return 0;
	}
}
