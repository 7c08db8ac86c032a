// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): logical sides.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}
}
