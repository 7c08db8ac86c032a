// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): saves to and loads from NBT.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
