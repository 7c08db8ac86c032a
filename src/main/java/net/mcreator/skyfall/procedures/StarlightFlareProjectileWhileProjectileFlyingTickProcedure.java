/*
 * Runs each flight tick of a projectile, using a persistent "despawn" counter that rises by one
 * per tick as its age. The counter chooses how motion is damped and which particles trail it, and
 * the projectile is removed once the counter passes 600.
 */
package net.mcreator.skyfall.procedures;

import net.mcreator.skyfall.init.SkyfallModBlocks;
import net.mcreator.skyfall.init.SkyfallModParticleTypes;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class StarlightFlareProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Past 570 ticks, horizontal speed is divided by 1.3 each tick, e.g. 1.0 falls to about
		// 0.59 after two ticks.
		if ((immediatesourceentity.getPersistentData().getDouble("despawn")) > 570) {
			immediatesourceentity.setDeltaMovement(new Vec3(immediatesourceentity.getDeltaMovement().x() / 1.3, immediatesourceentity.getDeltaMovement().y(), immediatesourceentity.getDeltaMovement().z() / 1.3));
		} else if (((immediatesourceentity.getPersistentData().getDouble("despawn")) > 540) && ((immediatesourceentity.getPersistentData().getDouble("despawn")) <= 570)) {
			if (immediatesourceentity.getDeltaMovement().y() < 0) {
				immediatesourceentity
						.setDeltaMovement(new Vec3(immediatesourceentity.getDeltaMovement().x() / 1.3, immediatesourceentity.getDeltaMovement().y() / 2, immediatesourceentity.getDeltaMovement().z() / 1.3));
			}
		} else {
			// At 540 or less, a falling projectile loses two thirds of its downward speed each
			// tick; upward motion is left alone.
			if (immediatesourceentity.getDeltaMovement().y() < 0) {
				immediatesourceentity
						.setDeltaMovement(new Vec3(immediatesourceentity.getDeltaMovement().x() / 1.3, immediatesourceentity.getDeltaMovement().y() / 3, immediatesourceentity.getDeltaMovement().z() / 1.3));
			}
		}
		world.addParticle(SkyfallModParticleTypes.BIG_STARDUST_PARTICLE.get(), x, y, z, 0, 0.01, 0);
		if (Math.random() <= 0.5) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 1, 0.1, 0.1, 0.1, 0.4);
		}
		// Under 40 both this and the next check pass, so a projectile that young emits 6 rock
		// particles a tick, and one from 40 to 79 emits 2.
		if ((immediatesourceentity.getPersistentData().getDouble("despawn")) < 40) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, SkyfallModBlocks.SKY_ROCK.get().defaultBlockState()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		}
		if ((immediatesourceentity.getPersistentData().getDouble("despawn")) < 80) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, SkyfallModBlocks.SKY_ROCK.get().defaultBlockState()), x, y, z, 2, 0.1, 0.1, 0.1, 0.1);
		}
		immediatesourceentity.getPersistentData().putDouble("despawn", immediatesourceentity.getPersistentData().getDouble("despawn") + 1);
		// This check follows the increment, so removal comes on the tick the counter reaches 601.
		if ((immediatesourceentity.getPersistentData().getDouble("despawn")) > 600) {
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		}
	}
}
