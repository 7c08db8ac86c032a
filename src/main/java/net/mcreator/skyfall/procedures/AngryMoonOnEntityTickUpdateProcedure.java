package net.mcreator.skyfall.procedures;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class AngryMoonOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Straight down at 0.1 block a tick times the multiplier; with the default of 1 that is 2
		// blocks a second.
		entity.m_20256_(new Vec3(0, -0.1 * SkyfallConfigConfiguration.ANGRY_MOON_DESCEND_MULTIPLIER.get(), 0));
	}
}
