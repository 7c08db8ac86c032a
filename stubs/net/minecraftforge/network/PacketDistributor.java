// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): where a message goes (the one client, or the server).
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
	private final NetworkDirection direction;

	private PacketDistributor(NetworkDirection direction) {
		this.direction = direction;
	}

	public PacketTarget noArg() {
		return new PacketTarget(direction);
	}

	/**
	 * The supplier is called but its value is ignored, whereas Forge sends only to the chosen
	 * target.
	 */
	public PacketTarget with(Supplier<T> target) {
		target.get();
		return new PacketTarget(direction);
	}

	public static class PacketTarget {
		public final NetworkDirection direction;

		PacketTarget(NetworkDirection direction) {
			this.direction = direction;
		}
	}
}
