// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a stack of items.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);
	public static final ItemStack EMPTY = f_41583_;
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item m_41720_() {
		return isEmpty() ? Items.AIR : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void shrink(int n) {
		count -= n;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public int getUseDuration() {
		return m_41720_().getUseDuration(this);
	}

	/**
	 * Unlike Minecraft, which returns EMPTY for an empty stack, this copies the empty stack as it
	 * is.
	 */
	public ItemStack copy() {
		ItemStack s = new ItemStack(item, count);
		if (tag != null)
			s.tag = tag.copy();
		return s;
	}

	@Override
	public String toString() {
		return getCount() + " " + m_41720_();
	}
}
