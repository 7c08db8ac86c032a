// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): one capability object per type.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPS = new ConcurrentHashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return (Capability<T>) CAPS.computeIfAbsent(token.getType(), Capability::new);
	}

	@SuppressWarnings("unchecked")
	static <T> Capability<T> get(String typeName) {
		return (Capability<T>) CAPS.computeIfAbsent(typeName, Capability::new);
	}
}
