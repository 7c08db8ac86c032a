// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a consumer of non-null values.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T t);
}
