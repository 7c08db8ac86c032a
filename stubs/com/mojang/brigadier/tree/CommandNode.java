// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a node of the command tree.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public abstract class CommandNode<S> {
	private final List<CommandNode<S>> children = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public abstract String getName();

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		return children;
	}

	public CommandNode<S> getChild(String name) {
		return children.stream().filter(c -> c.getName().equals(name)).findFirst().orElse(null);
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	/** Adds the node, merging it into a child of the same name. */
	public void addChild(CommandNode<S> node) {
		// A RootCommandNode is accepted as a child here; Brigadier throws
		// UnsupportedOperationException.
		CommandNode<S> old = getChild(node.getName());
		if (old == null) {
			children.add(node);
			return;
		}
		if (node.command != null)
			old.command = node.command;
		node.children.forEach(old::addChild);
	}
}
