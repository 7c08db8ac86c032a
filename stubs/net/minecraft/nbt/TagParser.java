// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): reads text NBT like {BlockState:{Name:"minecraft:fire"},Motion:[0.1d,0.2,0.3]}.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TagParser {
	private final String s;
	private int i;

	private TagParser(String s) {
		this.s = s;
	}

	public static CompoundTag parseTag(String text) throws CommandSyntaxException {
		TagParser p = new TagParser(text.trim());
		// Text after the closing brace is ignored here, so "{a:1}x" parses; Minecraft rejects
		// trailing data.
		Object v = p.value();
		if (!(v instanceof CompoundTag c))
			throw new CommandSyntaxException("Expected compound tag: " + text);
		return c;
	}

	private void ws() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
	}

	private void expect(char c) throws CommandSyntaxException {
		ws();
		if (i >= s.length() || s.charAt(i) != c)
			throw new CommandSyntaxException("Expected '" + c + "' at " + i + " in " + s);
		i++;
	}

	private Object value() throws CommandSyntaxException {
		ws();
		if (i >= s.length())
			throw new CommandSyntaxException("Expected value in " + s);
		char c = s.charAt(i);
		if (c == '{') {
			i++;
			CompoundTag tag = new CompoundTag();
			ws();
			if (s.charAt(i) == '}') {
				i++;
				return tag;
			}
			while (true) {
				ws();
				String key = s.charAt(i) == '"' || s.charAt(i) == '\'' ? quoted() : word();
				expect(':');
				tag.putRaw(key, value());
				ws();
				if (s.charAt(i) == ',') {
					i++;
					continue;
				}
				expect('}');
				return tag;
			}
		}
		if (c == '[') {
			i++;
			List<Object> list = new ArrayList<>();
			ws();
			// Any one-character prefix before ';' is skipped and a plain list results, so [I;1,2]
			// gives the list [1, 2]; Minecraft builds a typed array and rejects an unknown prefix.
			if (i + 1 < s.length() && s.charAt(i + 1) == ';')
				i += 2;
			ws();
			if (s.charAt(i) == ']') {
				i++;
				return list;
			}
			while (true) {
				list.add(value());
				ws();
				if (s.charAt(i) == ',') {
					i++;
					continue;
				}
				expect(']');
				return list;
			}
		}
		if (c == '"' || c == '\'')
			return quoted();
		return scalar(word());
	}

	private String quoted() {
		char q = s.charAt(i++);
		StringBuilder b = new StringBuilder();
		while (s.charAt(i) != q) {
			if (s.charAt(i) == '\\')
				i++;
			b.append(s.charAt(i++));
		}
		i++;
		return b.toString();
	}

	private String word() {
		ws();
		int st = i;
		while (i < s.length() && "{}[],:\"' ".indexOf(s.charAt(i)) < 0)
			i++;
		return s.substring(st, i);
	}

	private static Object scalar(String w) {
		if (w.equals("true"))
			return (byte) 1;
		if (w.equals("false"))
			return (byte) 0;
		try {
			char last = Character.toLowerCase(w.charAt(w.length() - 1));
			String n = w.substring(0, w.length() - 1);
			switch (last) {
				case 'b':
					return Byte.parseByte(n);
				case 's':
					return Short.parseShort(n);
				case 'l':
					return Long.parseLong(n);
				case 'f':
					return Float.parseFloat(n);
				case 'd':
					return Double.parseDouble(n);
				default:
					return w.contains(".") || w.contains("E") || w.contains("e") ? (Object) Double.parseDouble(w) : (Object) Integer.parseInt(w);
			}
		} catch (RuntimeException e) {
			return w;
		}
	}
}
