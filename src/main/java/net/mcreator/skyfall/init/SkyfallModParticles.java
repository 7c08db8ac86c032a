/*
 * Client-only mod-bus listener: when particle providers are registered, it binds each of the four
 * particle types from SkyfallModParticleTypes to the provider factory of its particle class.
 */
package net.mcreator.skyfall.init;

import net.mcreator.skyfall.client.particle.BigSplashParticle;
import net.mcreator.skyfall.client.particle.BigStardustParticleParticle;
import net.mcreator.skyfall.client.particle.MeteoriteTrailParticle;
import net.mcreator.skyfall.client.particle.StardustParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SkyfallModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() resolves the registry objects, which works because the types are registered before
		// this event fires; registerSpriteSet hands each provider the sprite set loaded for its
		// type.
		event.registerSpriteSet(SkyfallModParticleTypes.METEORITE_TRAIL.get(), MeteoriteTrailParticle::provider);
		event.registerSpriteSet(SkyfallModParticleTypes.STARDUST_PARTICLE.get(), StardustParticleParticle::provider);
		event.registerSpriteSet(SkyfallModParticleTypes.BIG_SPLASH.get(), BigSplashParticle::provider);
		event.registerSpriteSet(SkyfallModParticleTypes.BIG_STARDUST_PARTICLE.get(), BigStardustParticleParticle::provider);
	}
}
