// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a vanilla tool kind.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
	public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
		super((float) attackDamage, attackSpeed, tier, properties);
	}
}
