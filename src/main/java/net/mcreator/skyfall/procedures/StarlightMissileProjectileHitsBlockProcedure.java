/*
 * When the projectile hits a block, it bursts 20 end rod particles at its position with speed 0.1,
 * only on a server level; a null projectile does nothing.
 */
package net.mcreator.skyfall.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class StarlightMissileProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.END_ROD, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), 20, 0, 0, 0, 0.1);
	}
}
