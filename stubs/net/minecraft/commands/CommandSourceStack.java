// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): who runs a command, where; feedback goes to its source and to its answer list.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final Vec2 rotation;
	private final Level level;
	private final int permission;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;
	/** Every feedback line sent to this source (and its copies). */
	public final List<String> answers;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, Level level, int permission, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this(source, position, rotation, level, permission, textName, displayName, server, entity, false, new ArrayList<>());
	}

	private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, Level level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity, boolean silent,
			List<String> answers) {
		this.source = source;
		this.position = position;
		this.rotation = rotation;
		this.level = level;
		this.permission = permission;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
		this.answers = answers;
	}

	public CommandSourceStack m_81324_() {
		// The silent copy shares this answers list, so its feedback is still recorded there though
		// nothing reaches the source.
		return new CommandSourceStack(source, position, rotation, level, permission, textName, displayName, server, entity, true, answers);
	}

	public ServerLevel getLevel() {
		return (ServerLevel) level;
	}

	public Vec3 getPosition() {
		return position;
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public boolean hasPermission(int level) {
		return permission >= level;
	}

	/**
	 * broadcastToAdmins is ignored in this stub; Minecraft also relays such feedback to operators
	 * and first asks the source whether it accepts success messages.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
		Component c = message.get();
		answers.add(c.getString());
		if (!silent)
			source.sendSystemMessage(c);
	}

	public void sendFailure(Component message) {
		answers.add(message.getString());
		if (!silent)
			source.sendSystemMessage(message);
	}

	public void sendSystemMessage(Component message) {
		answers.add(message.getString());
		if (!silent)
			source.sendSystemMessage(message);
	}
}
