// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a fluid kind.
package net.minecraftforge.fluids;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidType {
	public static final FluidType EMPTY = reg("empty"), WATER = reg("water"), LAVA = reg("lava");

	private static FluidType reg(String id) {
		FluidType t = new FluidType();
		ForgeRegistries.FLUID_TYPES.get().register(new ResourceLocation(id), t);
		return t;
	}
}
