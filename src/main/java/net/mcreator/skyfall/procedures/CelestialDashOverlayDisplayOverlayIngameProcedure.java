/*
 * Returns true only for a LivingEntity that has the CELESTIAL_DASH effect; null and non-living
 * entities give false.
 */
package net.mcreator.skyfall.procedures;

import net.mcreator.skyfall.init.SkyfallModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CelestialDashOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SkyfallModMobEffects.CELESTIAL_DASH.get()))) {
			return true;
		}
		return false;
	}
}
