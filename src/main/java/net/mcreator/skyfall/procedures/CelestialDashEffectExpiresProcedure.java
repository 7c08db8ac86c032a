/*
 * Ends a dash: calls m_7601_ with the default state of Blocks.f_50016_ and a (0.25, 0.05, 0.25)
 * vector, adds a 15-tick MobEffects.f_19591_ effect when the level's m_5776_ is false, and passes
 * a zero vector to m_20256_, the same setter the active-tick procedure drives with the dash
 * velocity.
 */
package net.mcreator.skyfall.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class CelestialDashEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// The extra effect is applied only when m_5776_ is false; the other two calls run on both
		// sides.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 15, 0, false, false));
		// Runs last, so the zero vector replaces whatever the final active tick set.
		entity.m_20256_(new Vec3(0, 0, 0));
	}
}
