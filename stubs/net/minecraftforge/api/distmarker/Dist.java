// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): physical sides.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
