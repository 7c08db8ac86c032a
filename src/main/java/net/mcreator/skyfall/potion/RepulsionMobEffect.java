package net.mcreator.skyfall.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Effect with no behaviour of its own. The astral repulsion beacon gives it, and while it lasts
 * PlayerTickProcedure makes no meteorite rolls for that player.
 */
public class RepulsionMobEffect extends MobEffect {
	public RepulsionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6710785);
	}
}
