// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a growable byte buffer (NBT travels as a copy).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<Object> data = new ArrayDeque<>();

	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		data.add(tag == null ? new CompoundTag() : tag.copy());
		return this;
	}

	public CompoundTag readNbt() {
		return (CompoundTag) data.poll();
	}
}
