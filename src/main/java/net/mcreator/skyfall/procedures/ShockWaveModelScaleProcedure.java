/*
 * Gives a model scale of half the entity's persistent "lifetime" value, e.g. 100 gives 50; null
 * gives 0.
 */
package net.mcreator.skyfall.procedures;

import net.minecraft.world.entity.Entity;

public class ShockWaveModelScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getPersistentData().getDouble("lifetime")) * 0.5;
	}
}
