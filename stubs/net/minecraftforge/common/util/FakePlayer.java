// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a player object not in the world (not ticked, not listed).
package net.minecraftforge.common.util;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level) {
		super(level.m_7654_(), level);
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_("[Minecraft]");
	}
}
