// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the game window (854x480 at GUI scale 2).
package com.mojang.blaze3d.platform;

public class Window {

	public int getGuiScaledWidth() {
		return 427;
	}

	public int getGuiScaledHeight() {
		return 240;
	}
}
