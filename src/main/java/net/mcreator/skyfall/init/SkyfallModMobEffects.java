/*
 * Declares three mob effects in a deferred register under the skyfall namespace; each supplier
 * builds its effect class only when the register fires, and other code reaches an effect through
 * these RegistryObject fields.
 */
package net.mcreator.skyfall.init;

import net.mcreator.skyfall.potion.CelestialDashMobEffect;
import net.mcreator.skyfall.potion.RepulsionMobEffect;
import net.mcreator.skyfall.potion.ScreenShakeMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SkyfallModMobEffects {
	/**
	 * Created before the fields below, which register into it in static-initializer order.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "skyfall");
	public static final RegistryObject<MobEffect> SCREEN_SHAKE = REGISTRY.register("screen_shake", () -> new ScreenShakeMobEffect());
	public static final RegistryObject<MobEffect> CELESTIAL_DASH = REGISTRY.register("celestial_dash", () -> new CelestialDashMobEffect());
	public static final RegistryObject<MobEffect> REPULSION = REGISTRY.register("repulsion", () -> new RepulsionMobEffect());
}
