// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an NBT value.
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
