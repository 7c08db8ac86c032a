// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): chat colour codes.
package net.minecraft;

public enum ChatFormatting {
	RED('c'), GREEN('a'), YELLOW('e'), WHITE('f'), GRAY('7'), AQUA('b'), GOLD('6'), BLUE('9'), DARK_PURPLE('5'), LIGHT_PURPLE('d');

	private final char code;

	ChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
