/*
 * Returns true once the entity's persistent "lifetime" value exceeds 180; an unset value reads as
 * 0 and gives false, as does null.
 */
package net.mcreator.skyfall.procedures;

import net.minecraft.world.entity.Entity;

public class ShockWaveDisplayCondition2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getPersistentData().getDouble("lifetime")) > 180) {
			return true;
		}
		return false;
	}
}
