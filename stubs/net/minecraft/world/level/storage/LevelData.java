// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): world data (game rules, time) shared by the levels of the server.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules gameRules = new GameRules();

	public GameRules m_5470_() {
		return gameRules;
	}

	public GameRules getGameRules() {
		return m_5470_();
	}
}
