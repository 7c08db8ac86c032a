/*
 * A sword on an inline Tier whose repair ingredient is crystalized stardust; the constructor
 * passes 3 and -2.4f to SwordItem as its damage and speed modifiers.
 */
package net.mcreator.skyfall.item;

import net.mcreator.skyfall.init.SkyfallModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Same Tier values as the other Skyforged tools except m_6631_, which is 3 here.
 */
public class SkyforgedSwordItem extends SwordItem {
	public SkyforgedSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 42;
			}

			public float m_6624_() {
				return 20f;
			}

			public float m_6631_() {
				return 3f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 44;
			}

			// A new Ingredient is built on each call, matching only a crystalized stardust stack.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(SkyfallModItems.CRYSTALIZED_STARDUST.get()));
			}
		}, 3, -2.4f, new Item.Properties());
	}
}
