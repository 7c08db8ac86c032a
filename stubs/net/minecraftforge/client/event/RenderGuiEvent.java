// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the GUI render event, fired after each tick (FORGE bus).
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiEvent extends Event {
	private final Window window;
	private final GuiGraphics guiGraphics;
	private final float partialTick;

	public RenderGuiEvent(Window window, GuiGraphics guiGraphics, float partialTick) {
		this.window = window;
		this.guiGraphics = guiGraphics;
		this.partialTick = partialTick;
	}

	public Window getWindow() {
		return window;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	public float getPartialTick() {
		return partialTick;
	}

	public static class Pre extends RenderGuiEvent {
		public Pre(Window window, GuiGraphics g, float partialTick) {
			super(window, g, partialTick);
		}
	}

	public static class Post extends RenderGuiEvent {
		public Post(Window window, GuiGraphics g, float partialTick) {
			super(window, g, partialTick);
		}
	}
}
