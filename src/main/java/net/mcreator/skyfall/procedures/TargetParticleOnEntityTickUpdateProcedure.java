/*
 * Runs each tick for a marker entity, keeping it invulnerable and free of gravity. On the server
 * it also renews a 60-tick invisibility effect on every tick. It counts up its synced "lifetime"
 * data and removes the entity once that value passes 60.
 */
package net.mcreator.skyfall.procedures;

import net.mcreator.skyfall.entity.TargetParticleEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TargetParticleOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setInvulnerable(true);
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 60, 1, false, false));
		entity.setNoGravity(true);
		if (entity instanceof TargetParticleEntity _datEntSetI)
			_datEntSetI.getEntityData().set(TargetParticleEntity.DATA_lifetime, ((entity instanceof TargetParticleEntity _datEntI ? _datEntI.getEntityData().get(TargetParticleEntity.DATA_lifetime) : 0) + 1));
		// An entity that is not a TargetParticleEntity reads as 0 and is never removed here; for
		// that type, removal comes after 61 increments from 0.
		if (((entity instanceof TargetParticleEntity _datEntI ? _datEntI.getEntityData().get(TargetParticleEntity.DATA_lifetime) : 0) > 60)) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
