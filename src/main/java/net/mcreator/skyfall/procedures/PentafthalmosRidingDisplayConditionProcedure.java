/*
 * Returns true only when the given entity is riding something; a null entity gives false.
 */
package net.mcreator.skyfall.procedures;

import net.minecraft.world.entity.Entity;

public class PentafthalmosRidingDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isPassenger()) {
			return true;
		}
		return false;
	}
}
