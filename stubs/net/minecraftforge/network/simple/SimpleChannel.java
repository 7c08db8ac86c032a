// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a channel that hands each message to its handler in-process (encoded, decoded, handled on the receiving side).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Message<>(encoder, decoder, handler));
	}

	/**
	 * Delivery happens at once on the calling thread, with the decoded copy and no connection,
	 * whereas Forge sends it over the network to the target.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		deliver(target.direction, message);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(NetworkDirection direction, M message) {
		Message<M> m = (Message<M>) messages.get(message.getClass());
		if (m == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf();
		m.encoder.accept(message, buf);
		M copy = m.decoder.apply(buf);
		NetworkEvent.Context ctx = new NetworkEvent.Context(direction);
		m.handler.accept(copy, () -> ctx);
	}
}
