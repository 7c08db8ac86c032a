/*
 * An item stacking to 64 whose only behaviour is its tooltip, where the information procedure
 * turns the stack into one extra line of text.
 */
package net.mcreator.skyfall.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.skyfall.procedures.LongRangeAttractorSpecialInformationProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Its tooltip gains one line, the mode stored on the stack.
 */
public class LongRangeAttractorItem extends Item {
	public LongRangeAttractorItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, world, list, flag);
		// Added after the base lines, so the mode text comes last; the procedure is given only the
		// stack, so a null world does not matter here.
		list.add(Component.m_237113_(LongRangeAttractorSpecialInformationProcedure.execute(itemstack)));
	}
}
