// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the client's copy of a level (it sees the server level's blocks and entities).
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final ServerLevel serverLevel;

	public ClientLevel(ServerLevel serverLevel) {
		super(serverLevel.m_7654_(), serverLevel.m_46472_(), serverLevel.storage());
		this.serverLevel = serverLevel;
	}

	@Override
	public boolean m_5776_() {
		return true;
	}
}
