/*
 * Runs for a dashing entity: resets f_19789_ to 0, sets m_20256_ to the m_20154_ vector scaled by
 * the amplifier, and on a ServerLevel sends 10 ParticleTypes.f_123810_ particles and 100
 * STARDUST_PARTICLE particles at random points around the entity. The given coordinates are the
 * base for every particle.
 */
package net.mcreator.skyfall.procedures;

import net.mcreator.skyfall.init.SkyfallModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CelestialDashOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		// Cleared on every call, so it cannot build up while the effect lasts.
		entity.f_19789_ = 0;
		// The vector is multiplied by the amplifier component by component. With amplifier 2,
		// which the syrup procedure applies, (0, 0.5, 1) becomes (0, 1, 2), while amplifier 0
		// gives a zero vector.
		entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * amplifier), (entity.m_20154_().f_82480_ * amplifier), (entity.m_20154_().f_82481_ * amplifier)));
		// The ServerLevel check sits inside each loop, so on any other level type both loops run
		// without sending anything.
		for (int index0 = 0; index0 < 10; index0++) {
			// X and z get offsets of m_20205_ times a value drawn between -0.5 and 0.5, and y gets
			// m_20206_ times a value between 0 and 1. With m_20205_ at 0.6, for example, x lands
			// within x-0.3 to x+0.3.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), y + entity.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0, 1), z + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), 1, 0, 0, 0, 0);
		}
		// Ten times as many stardust particles as the first kind, placed with the same random
		// offsets.
		for (int index1 = 0; index1 < 100; index1++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(SkyfallModParticleTypes.STARDUST_PARTICLE.get(), x + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), y + entity.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0, 1), z + entity.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), 1, 0, 0, 0, 0);
		}
	}
}
