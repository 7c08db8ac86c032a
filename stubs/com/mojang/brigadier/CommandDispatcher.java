// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): parses a command against the tree (literals first, then arguments, backtracking) and runs the matched node.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	private record Match<S>(CommandNode<S> node, Map<String, Object> args) {
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Match<S> m = parse(root, new StringReader(input), source, new LinkedHashMap<>(), true);
		if (m == null || m.node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return m.node.getCommand().run(new CommandContext<>(source, input, m.args));
	}

	private Match<S> parse(CommandNode<S> node, StringReader r, S source, Map<String, Object> args, boolean first) {
		if (!r.canRead())
			return node.getCommand() != null ? new Match<>(node, args) : null;
		if (!first) {
			if (r.peek() != ' ')
				return null;
			r.skip();
		}
		int start = r.getCursor();
		for (CommandNode<S> child : node.getChildren()) {
			if (!(child instanceof LiteralCommandNode) || !child.canUse(source))
				continue;
			r.setCursor(start);
			if (r.readWord().equals(child.getName())) {
				Match<S> m = parse(child, r, source, new LinkedHashMap<>(args), false);
				if (m != null)
					return m;
			}
		}
		// When a literal matched but its branch failed, arguments are still tried here; Brigadier
		// considers only the matching literal in that case.
		for (CommandNode<S> child : node.getChildren()) {
			if (!(child instanceof ArgumentCommandNode<S, ?> a) || !child.canUse(source))
				continue;
			r.setCursor(start);
			try {
				Object v = a.getType().parse(r);
				if (r.canRead() && r.peek() != ' ')
					continue;
				Map<String, Object> next = new LinkedHashMap<>(args);
				next.put(a.getName(), v);
				Match<S> m = parse(child, r, source, next, false);
				if (m != null)
					return m;
			} catch (CommandSyntaxException e) {
				// try the next child
			}
		}
		r.setCursor(start);
		return null;
	}
}
