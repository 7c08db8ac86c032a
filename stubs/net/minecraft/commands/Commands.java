// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the server's command dispatcher; runs text commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.VanillaCommands;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		VanillaCommands.register(dispatcher);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs a command (a leading '/' is dropped); a failure is answered to the source and gives 0. */
	public int m_230957_(CommandSourceStack source, String command) {
		String c = command.startsWith("/") ? command.substring(1) : command;
		try {
			return dispatcher.execute(c, source);
		} catch (CommandSyntaxException e) {
			String msg = e.getMessage();
			// Minecraft answers an unknown command with its syntax error and a marked copy of the
			// input; this stub answers with one line naming the command.
			source.sendFailure(Component.m_237113_(msg.startsWith("Unknown or incomplete command") ? "Unknown command: " + c : msg));
			return 0;
		}
	}
}
