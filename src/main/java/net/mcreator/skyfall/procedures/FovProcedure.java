/*
 * Shakes the client camera's field of view while the viewed entity has the screen-shake effect.
 * Each FOV event is stored in provider, and the camera entity and current FOV go to execute.
 * Execute adds a random offset in the range ±0.02 × the effect's amplifier.
 */
package net.mcreator.skyfall.procedures;

import javax.annotation.Nullable;

import net.mcreator.skyfall.init.SkyfallModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = {Dist.CLIENT})
public class FovProcedure {
	// Set on every FOV event. setFOV writes through it, so it must be non-null before use.
	public static ViewportEvent.ComputeFov provider = null;

	public static void setFOV(double fov) {
		provider.setFOV(fov);
	}

	@SubscribeEvent
	public static void computeFOV(ViewportEvent.ComputeFov event) {
		provider = event;
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		Entity entity = provider.getCamera().m_90592_();
		if (level != null && entity != null) {
			entity.m_20318_((float) provider.getPartialTick());
			execute(provider, entity, provider.getFOV());
		}
	}

	// Runs without an event but still calls setFOV, so it depends on provider from an earlier
	// event.
	public static void execute(Entity entity, double fov) {
		execute(null, entity, fov);
	}

	private static void execute(@Nullable Event event, Entity entity, double fov) {
		if (entity == null)
			return;
		// jitter the FOV by an amount scaled with the screen shake amplifier
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SkyfallModMobEffects.SCREEN_SHAKE.get())) {
			// Amplifier 2 gives an offset drawn from −0.04 to 0.04. Amplifier 0 gives a range of
			// zero width, so the FOV is unchanged.
			setFOV(fov
					+ Mth.m_216263_(RandomSource.m_216327_(),
							-1 * 0.02 * (entity instanceof LivingEntity _living && _living.m_21023_(SkyfallModMobEffects.SCREEN_SHAKE.get())
									? _living.m_21124_(SkyfallModMobEffects.SCREEN_SHAKE.get()).m_19564_()
									: 0),
							0.02 * (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SkyfallModMobEffects.SCREEN_SHAKE.get())
									? _livEnt1.m_21124_(SkyfallModMobEffects.SCREEN_SHAKE.get()).m_19564_()
									: 0)));
		}
	}
}
