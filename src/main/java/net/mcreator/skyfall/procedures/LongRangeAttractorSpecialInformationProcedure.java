/*
 * Turns the numeric "mode" tag on the item into a display label, with values 1, 2 and 3 named and
 * every other value shown as SMALL.
 */
package net.mcreator.skyfall.procedures;

import net.minecraft.world.item.ItemStack;

public class LongRangeAttractorSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("mode") == 1) {
			return ("\u00A7cMode: BIG");
		}
		if (itemstack.m_41784_().m_128459_("mode") == 2) {
			return ("\u00A7cMode: LARGE");
		}
		if (itemstack.m_41784_().m_128459_("mode") == 3) {
			return ("\u00A7cMode: ALIEN");
		}
		return ("\u00A7cMode: SMALL");
	}
}
