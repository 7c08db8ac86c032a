// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): GUI drawing that only records what was drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
	}

	public final List<Blit> blits = new ArrayList<>();

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(new Blit(texture, x, y, width, height));
	}
}
