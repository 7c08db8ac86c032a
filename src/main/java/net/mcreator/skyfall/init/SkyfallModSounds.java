/*
 * Declares two sound events in a deferred register under the skyfall namespace.
 */
package net.mcreator.skyfall.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SkyfallModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "skyfall");
	/**
	 * Each registry name is repeated in the skyfall ResourceLocation given to the sound, so
	 * renaming an entry means changing both strings together.
	 */
	public static final RegistryObject<SoundEvent> ENDLESS_FLOW_MUSIC_DISC = REGISTRY.register("endless_flow_music_disc", () -> SoundEvent.m_262824_(new ResourceLocation("skyfall", "endless_flow_music_disc")));
	public static final RegistryObject<SoundEvent> MUFFLED_BOOM = REGISTRY.register("muffled_boom", () -> SoundEvent.m_262824_(new ResourceLocation("skyfall", "muffled_boom")));
}
