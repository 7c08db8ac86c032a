// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a player's advancements; completing one is announced in chat.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement a) {
		return progress.computeIfAbsent(a, AdvancementProgress::new);
	}

	/**
	 * Announces every completed advancement, unlike Minecraft, which checks the display's announce
	 * flag and the announceAdvancements game rule.
	 */
	public boolean m_135988_(Advancement a, String criterion) {
		AdvancementProgress p = m_135996_(a);
		boolean wasDone = p.m_8193_();
		boolean granted = p.grant(criterion);
		if (granted && !wasDone && p.m_8193_())
			MinecraftServer.print("Player has made the advancement [" + a.title() + "] (" + a.id() + ")");
		return granted;
	}
}
