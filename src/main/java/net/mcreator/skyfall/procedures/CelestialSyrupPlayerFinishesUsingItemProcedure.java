/*
 * Gives a living entity CELESTIAL_DASH for 6 ticks at amplifier 2 with both flags true, only when
 * the level's m_5776_ is false.
 */
package net.mcreator.skyfall.procedures;

import net.mcreator.skyfall.init.SkyfallModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CelestialSyrupPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Amplifier 2 is passed on as the multiplier for the dash velocity in the active-tick
		// procedure.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(SkyfallModMobEffects.CELESTIAL_DASH.get(), 6, 2, true, true));
	}
}
