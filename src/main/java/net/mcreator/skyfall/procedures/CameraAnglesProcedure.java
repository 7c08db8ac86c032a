/*
 * Client-side handler that adds random jitter to camera yaw, pitch and roll while the camera's
 * entity has the SCREEN_SHAKE effect. computeCameraAngles stores each ComputeCameraAngles event in
 * the static provider, passes its current angles to execute, and setAngles writes the shaken
 * angles back into that same event. Because setAngles writes through provider, the public execute
 * overload needs an event to have been received first.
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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class CameraAnglesProcedure {
	/**
	 * Last event seen by computeCameraAngles; null until the first one arrives, and only replaced,
	 * never cleared.
	 */
	@Nullable
	public static ViewportEvent.ComputeCameraAngles provider = null;

	/**
	 * Overwrites all three angles of the stored event; the caller supplies the full values, not
	 * offsets.
	 */
	public static void setAngles(float yaw, float pitch, float roll) {
		provider.setYaw(yaw);
		provider.setPitch(pitch);
		provider.setRoll(roll);
	}

	@SubscribeEvent
	public static void computeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
		// Stored before the null checks, so provider is updated even on frames that return early.
		provider = event;
		ClientLevel world = Minecraft.m_91087_().f_91073_;
		if (world == null)
			return;
		// The entity attached to the event's camera is the one tested for the effect.
		Entity entity = provider.getCamera().m_90592_();
		if (entity == null)
			return;
		entity.m_20318_((float) provider.getPartialTick());
		// Passes pitch, roll and yaw in the order execute's parameters expect; the event's current
		// angles are the base the shake is added to.
		execute(provider, entity, provider.getPitch(), provider.getRoll(), provider.getYaw());
	}

	/**
	 * Public entry that runs the same logic with no event; angles are still written to provider.
	 */
	public static void execute(Entity entity, double pitch, double roll, double yaw) {
		execute(null, entity, pitch, roll, yaw);
	}

	private static void execute(@Nullable Event event, Entity entity, double pitch, double roll, double yaw) {
		if (entity == null)
			return;
		// Entities that are not living, or lack SCREEN_SHAKE, leave the event's angles unchanged.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(SkyfallModMobEffects.SCREEN_SHAKE.get()))) {
			// Each angle gets Mth.m_216263_ with a fresh RandomSource and bounds of minus and plus
			// the effect's m_19564_ value times a factor: 0.03 for yaw and pitch, 0.1 for roll.
			// With a value of 2, yaw and pitch use -0.06 to 0.06 and roll uses -0.2 to 0.2, and a
			// value of 0 gives a zero range. The nested checks repeat the outer test, so they
			// always take their first branch here.
			setAngles((float) (yaw
					+ Mth.m_216263_(RandomSource.m_216327_(), ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(SkyfallModMobEffects.SCREEN_SHAKE.get())) ? _livEnt.m_21124_(SkyfallModMobEffects.SCREEN_SHAKE.get()).m_19564_() : 0) * 0.03 * -1, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(SkyfallModMobEffects.SCREEN_SHAKE.get())) ? _livEnt1.m_21124_(SkyfallModMobEffects.SCREEN_SHAKE.get()).m_19564_() : 0) * 0.03)),
					(float) (pitch
							+ Mth.m_216263_(RandomSource.m_216327_(), ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(SkyfallModMobEffects.SCREEN_SHAKE.get())) ? _livEnt2.m_21124_(SkyfallModMobEffects.SCREEN_SHAKE.get()).m_19564_() : 0) * 0.03 * -1, ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(SkyfallModMobEffects.SCREEN_SHAKE.get())) ? _livEnt3.m_21124_(SkyfallModMobEffects.SCREEN_SHAKE.get()).m_19564_() : 0) * 0.03)),
					(float) (roll
							+ Mth.m_216263_(RandomSource.m_216327_(), ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(SkyfallModMobEffects.SCREEN_SHAKE.get())) ? _livEnt4.m_21124_(SkyfallModMobEffects.SCREEN_SHAKE.get()).m_19564_() : 0) * 0.1 * -1, ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(SkyfallModMobEffects.SCREEN_SHAKE.get())) ? _livEnt5.m_21124_(SkyfallModMobEffects.SCREEN_SHAKE.get()).m_19564_() : 0) * 0.1)));
		}
	}
}
