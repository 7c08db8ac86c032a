// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a sword.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
	private final float attackDamage, attackSpeed;

	public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.m_6631_();
		// Stored only, whereas the real sword builds attack damage and speed attribute modifiers.
		this.attackSpeed = attackSpeed;
	}

	public float getDamage() {
		return attackDamage;
	}
}
