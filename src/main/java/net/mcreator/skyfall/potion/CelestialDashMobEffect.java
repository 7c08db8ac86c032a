/*
 * Mob effect that forwards its m_6742_ hook to CelestialDashOnEffectActiveTickProcedure with the
 * entity's level, coordinates and amplifier. Its m_6386_ hook first runs the superclass logic and
 * then CelestialDashEffectExpiresProcedure. m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.skyfall.potion;

import net.mcreator.skyfall.procedures.CelestialDashEffectExpiresProcedure;
import net.mcreator.skyfall.procedures.CelestialDashOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class CelestialDashMobEffect extends MobEffect {
	public CelestialDashMobEffect() {
		super(MobEffectCategory.NEUTRAL, -2976769);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The int amplifier widens to the procedure's double parameter, where it becomes the
		// velocity multiplier.
		CelestialDashOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, amplifier);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass step runs before the expiry procedure, so that procedure sees the entity
		// after the base removal work.
		super.m_6386_(entity, attributeMap, amplifier);
		CelestialDashEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// No duration or amplifier is filtered out; each one gets true.
		return true;
	}
}
