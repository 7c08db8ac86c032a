// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the player on the server.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private final PlayerAdvancements advancements;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.f_8924_ = server;
		// Each player gets a new PlayerAdvancements here, while Minecraft takes it from the
		// server's player list.
		this.advancements = new PlayerAdvancements(this);
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) m_9236_();
	}
}
