// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an item made of a tier.
package net.minecraft.world.item;

public class TieredItem extends Item {
	private final Tier tier;

	public TieredItem(Tier tier, Properties properties) {
		super(properties.durability(tier.m_6609_()));
		this.tier = tier;
	}

	public Tier getTier() {
		return tier;
	}
}
