/*
 * A food item stacking to 64, with no behaviour beyond being eaten.
 */
package net.mcreator.skyfall.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain food: 2 nutrition with a 0.3 saturation modifier.
 */
public class StardustCookieItem extends Item {
	public StardustCookieItem() {
		// Without alwaysEat, it can be eaten only while the player is hungry.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).food(new FoodProperties.Builder().nutrition(2).saturationMod(0.3f).build()));
	}
}
