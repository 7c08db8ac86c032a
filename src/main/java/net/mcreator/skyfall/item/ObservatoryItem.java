package net.mcreator.skyfall.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item; SkyfallModItems gives it the "skyfall:observatory_display" property, which
 * ObservatoryPropertyValueProviderProcedure computes.
 */
public class ObservatoryItem extends Item {
	public ObservatoryItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
