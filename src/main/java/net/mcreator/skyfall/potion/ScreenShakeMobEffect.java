package net.mcreator.skyfall.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Effect with no behaviour of its own. The big meteorites give it on impact, and the camera and
 * FOV procedures shake the view by its amplifier.
 */
public class ScreenShakeMobEffect extends MobEffect {
	public ScreenShakeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10066330);
	}
}
