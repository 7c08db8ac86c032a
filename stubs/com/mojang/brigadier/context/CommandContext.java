// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a parsed command (source and arguments).
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	public <V> V getArgument(String name, Class<V> type) {
		Object v = arguments.get(name);
		if (v == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		// Any Number becomes a Double here; Brigadier rejects mismatched types with
		// IllegalArgumentException.
		if (type == Double.class && v instanceof Number n)
			return type.cast(n.doubleValue());
		return type.cast(v);
	}
}
