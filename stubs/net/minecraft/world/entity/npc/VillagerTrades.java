// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): villager trades.
package net.minecraft.world.entity.npc;

public class VillagerTrades {
	public interface ItemListing {
	}
}
