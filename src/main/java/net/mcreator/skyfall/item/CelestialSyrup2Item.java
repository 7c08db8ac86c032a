/*
 * A plain item of common rarity that stacks to 64, with no behaviour of its own.
 */
package net.mcreator.skyfall.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CelestialSyrup2Item extends Item {
	public CelestialSyrup2Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
