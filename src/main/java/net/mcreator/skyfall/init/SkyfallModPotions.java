/*
 * Declares four potions in the "skyfall" namespace through a Forge deferred register. Each potion
 * is built lazily by a supplier that bundles several mob effect instances, and the registry
 * objects resolve only after REGISTRY has been registered on the mod event bus.
 */
package net.mcreator.skyfall.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SkyfallModPotions {
    /**
     * Calling get() on any RegistryObject here before registration completes throws, and
     * registering a duplicate name in this register throws too.
     */
    public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "skyfall");
    /**
     * The arguments are effect, duration in ticks, zero-based amplifier, ambient and visible; 400
     * ticks at 20 per second is 20 seconds at level III. Two entries pass false as visible, and
     * the first lasts a single tick.
     */
    public static final RegistryObject<Potion> POTION_OF_REBIRTH = REGISTRY.register("potion_of_rebirth",
            () -> new Potion(
                    new MobEffectInstance(MobEffects.f_19601_, 1, 4, false, false),
                    new MobEffectInstance(MobEffects.f_19617_, 400, 2, false, true),
                    new MobEffectInstance(MobEffects.f_19597_, 40, 5, false, false),
                    new MobEffectInstance(MobEffects.f_19604_, 100, 5, false, true)
            )
    );
    /**
     * Both effects run at level II, for 15 and 25 seconds.
     */
    public static final RegistryObject<Potion> POTION_OF_THE_AETHER = REGISTRY.register("potion_of_the_aether",
            () -> new Potion(
                    new MobEffectInstance(MobEffects.f_19620_, 300, 1, false, true),
                    new MobEffectInstance(MobEffects.f_19591_, 500, 1, false, true)
            )
    );
    /**
     * All seven effects share 600 ticks, or 30 seconds, with amplifiers from 0 to 5.
     */
    public static final RegistryObject<Potion> POTION_OF_THE_ECLIPSE = REGISTRY.register("potion_of_the_eclipse",
            () -> new Potion(
                    new MobEffectInstance(MobEffects.f_216964_, 600, 1, false, true),
                    new MobEffectInstance(MobEffects.f_19610_, 600, 1, false, true),
                    new MobEffectInstance(MobEffects.f_19597_, 600, 1, false, true),
                    new MobEffectInstance(MobEffects.f_19607_, 600, 0, false, true),
                    new MobEffectInstance(MobEffects.f_19606_, 600, 5, false, true),
                    new MobEffectInstance(MobEffects.f_19608_, 600, 0, false, true),
                    new MobEffectInstance(MobEffects.f_19619_, 600, 0, false, true)
            )
    );
    /**
     * Each effect lasts 1200 ticks, one minute, at level IV or VI.
     */
    public static final RegistryObject<Potion> POTION_OF_A_THOUSEND_DYING_STARS = REGISTRY.register("potion_of_a_thousend_dying_stars",
            () -> new Potion(
                    new MobEffectInstance(MobEffects.f_19612_, 1200, 3, false, true),
                    new MobEffectInstance(MobEffects.f_19615_, 1200, 3, false, true),
                    new MobEffectInstance(MobEffects.f_19600_, 1200, 5, false, true)
            )
    );
}
