// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a plain text component.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final StringBuilder text;

	public MutableComponent(String text) {
		this.text = new StringBuilder(text);
	}

	@Override
	public String getString() {
		return text.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
