// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): keeps the configs a mod registers and loads them, each from config/<file name> under the game's folder (the working directory) when that file exists.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public final List<ForgeConfigSpec> configs = new ArrayList<>();
	private final Map<ForgeConfigSpec, String> fileNames = new HashMap<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		configs.add(spec);
		fileNames.put(spec, fileName);
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(spec);
	}

	/** Every value takes its default, then what its file says. */
	public void loadConfigs() {
		for (ForgeConfigSpec spec : configs) {
			spec.load();
			if (fileNames.containsKey(spec))
				spec.read(Path.of("config", fileNames.get(spec)));
		}
	}
}
