// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): config kinds.
package net.minecraftforge.fml.config;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
