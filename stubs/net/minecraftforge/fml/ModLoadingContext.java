// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): keeps the configs a mod registers; the loader loads them.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public final List<ForgeConfigSpec> configs = new ArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		configs.add(spec);
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(spec);
	}
}
