// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): anything that stands for an item.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
