/*
 * Defines an axe whose tier is an anonymous Tier that returns fixed constants. Its m_6282_ builds
 * an Ingredient from one stack of the CRYSTALIZED_STARDUST item, looked up each time it is called.
 */
package net.mcreator.skyfall.item;

import net.mcreator.skyfall.init.SkyfallModItems;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SkyforgedAxeItem extends AxeItem {
	public SkyforgedAxeItem() {
		// A new anonymous Tier is made on every constructor call, so each instance holds its own
		// tier object with the same values.
		super(new Tier() {
			public int m_6609_() {
				return 42;
			}

			public float m_6624_() {
				return 20f;
			}

			public float m_6631_() {
				// 7f here is the value that differs from the other Skyforged tools; they return
				// 1f, 0f and 1.5f.
				return 7f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 44;
			}

			public Ingredient m_6282_() {
				// Calls get() on the registry entry only when this method runs, so the stardust
				// item must already be registered by then.
				return Ingredient.m_43927_(new ItemStack(SkyfallModItems.CRYSTALIZED_STARDUST.get()));
			}
		}, 1f, -3f, new Item.Properties());
	}
}
