/*
 * Returns true only for a non-null entity whose m_20159_ is false.
 */
package net.mcreator.skyfall.procedures;

import net.minecraft.world.entity.Entity;

public class PentafthalmosDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!entity.m_20159_()) {
			return true;
		}
		return false;
	}
}
