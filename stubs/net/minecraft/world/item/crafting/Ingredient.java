// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a recipe ingredient.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Ingredient {
	private final List<ItemStack> items;

	private Ingredient(List<ItemStack> items) {
		this.items = items;
	}

	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient(List.of(stacks));
	}

	public List<ItemStack> getItems() {
		return items;
	}

	public boolean test(ItemStack s) {
		// A null stack throws here; Minecraft returns false.
		return items.stream().anyMatch(i -> i.m_41720_() == s.m_41720_());
	}
}
