// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the vanilla effects the mod uses.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19597_ = reg("slowness", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19600_ = reg("strength", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19601_ = reg("instant_health", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19604_ = reg("nausea", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19606_ = reg("resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19607_ = reg("fire_resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19608_ = reg("water_breathing", MobEffectCategory.BENEFICIAL);
	public static final MobEffect INVISIBILITY = reg("invisibility", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19610_ = reg("blindness", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19612_ = reg("hunger", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19615_ = reg("wither", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19617_ = reg("absorption", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19619_ = reg("glowing", MobEffectCategory.NEUTRAL);
	public static final MobEffect f_19620_ = reg("levitation", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19591_ = reg("slow_falling", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_216964_ = reg("darkness", MobEffectCategory.HARMFUL);

	private static MobEffect reg(String id, MobEffectCategory c) {
		// Every effect gets colour 0 and a plain MobEffect in this stub, so none heals, slows or
		// adds attribute modifiers, unlike Minecraft's effects, which each have their own colour
		// and behaviour.
		MobEffect e = new MobEffect(c, 0);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(id), e);
		return e;
	}
}
