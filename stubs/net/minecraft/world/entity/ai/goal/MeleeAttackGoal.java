// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a vanilla goal (kept, not run).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;

	/**
	 * Ignores speed and followEvenIfNotSeen, which vanilla uses when chasing.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
		f_25540_ = mob;
	}

	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2 * f_25540_.m_20205_() * 2 + target.m_20205_();
	}

	public double attackReachSqr(LivingEntity target) {
		return m_6639_(target);
	}
}
