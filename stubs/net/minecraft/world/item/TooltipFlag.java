// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): tooltip detail level.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag NORMAL = () -> false;

	boolean isAdvanced();
}
