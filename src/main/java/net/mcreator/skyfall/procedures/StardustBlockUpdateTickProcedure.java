/*
 * On each block update tick there is a 10% chance to send one end rod particle, only on a server
 * level. The particle appears at a random point in the block's space widened by 0.1 on every side,
 * with offsets from -0.1 to 1.1 on each axis.
 */
package net.mcreator.skyfall.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class StardustBlockUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (Math.random() <= 0.1) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.END_ROD, x + Mth.nextDouble(RandomSource.create(), -0.1, 1.1),
						y + Mth.nextDouble(RandomSource.create(), -0.1, 1.1), z + Mth.nextDouble(RandomSource.create(), -0.1, 1.1), 1, 0, 0, 0, 0);
		}
	}
}
