// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): reads a command string.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int c) {
		cursor = c;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	/** Up to the next space. */
	public String readWord() {
		int start = cursor;
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		// Parses the whole word up to a space here; Brigadier's readDouble stops at the first
		// character that is not part of a number.
		String w = readWord();
		try {
			return Double.parseDouble(w);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid double '" + w + "'");
		}
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		String w = readWord();
		try {
			return Integer.parseInt(w);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid integer '" + w + "'");
		}
	}
}
