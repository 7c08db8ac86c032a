/*
 * Returns true while the persistent "lifetime" value is at most 180, including when it is unset
 * (read as 0); null gives false.
 */
package net.mcreator.skyfall.procedures;

import net.minecraft.world.entity.Entity;

public class ShockWaveDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getPersistentData().getDouble("lifetime")) <= 180) {
			return true;
		}
		return false;
	}
}
