// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): keeps the configs a mod registers and loads them, each from config/<file name> under the game's folder (the working directory) when that file exists.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	/** Each registered config with its file name (null where none was given). */
	private final Map<ForgeConfigSpec, String> configs = new LinkedHashMap<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		configs.put(spec, fileName);
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.put(spec, null);
	}

	/** Every value takes its default, then what its file says. */
	public void loadConfigs() {
		configs.forEach((spec, fileName) -> {
			spec.load();
			if (fileName != null)
				spec.read(Path.of("config", fileName));
		});
	}
}
