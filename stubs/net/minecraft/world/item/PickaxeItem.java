// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a vanilla tool kind.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
	public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
		super((float) attackDamage, attackSpeed, tier, properties);
	}
}
