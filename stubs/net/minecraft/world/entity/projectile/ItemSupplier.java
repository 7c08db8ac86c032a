// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an entity drawn as an item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	ItemStack getItem();
}
