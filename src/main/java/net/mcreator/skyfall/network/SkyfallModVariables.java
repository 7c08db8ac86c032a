/*
 * Holds the mod's shared state in two stores and keeps clients in step with the server. World
 * values live in a SavedData found through get, which on a server resolves to the overworld's
 * storage and elsewhere to a client-only copy; player values sit in a capability attached to each
 * player. Callers change a field and then call syncData or syncPlayerVariables, which send the NBT
 * form of the values to clients, where the message handlers copy it into the client state.
 */
package net.mcreator.skyfall.network;

import java.util.function.Supplier;

import net.mcreator.skyfall.SkyfallMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * World variables, kept once for the whole world, and player variables, kept on each player.
 * Every change is sent to the clients through the two messages registered here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkyfallModVariables {
	/**
	 * The provider compares each requested capability against this one, and it becomes usable once
	 * PlayerVariables is registered in registerCapabilities.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void registerMessages(FMLCommonSetupEvent event) {
		// Both messages follow one pattern: buffer writes the NBT form, the FriendlyByteBuf
		// constructor reads it back, and handler applies it on the receiving side.
		SkyfallMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		SkyfallMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Saved in the overworld's data storage whichever level asks, so every dimension shares one
	 * copy. Clients read their own copy, replaced by each sync.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "skyfall_mapvars";
		/**
		 * Every field needs a matching key in both load and save; a field missing from either is
		 * not kept across saves or syncs.
		 */
		public double worldticker = 0;
		public double weather1 = 0;
		public double weather1Start = 0;
		public double weather1Duration = 0;
		public double weather1fog = 0;
		public double apocalypse = 0;
		public double apocalypseFog = 0;

		public static MapVariables load(CompoundTag nbt) {
			MapVariables data = new MapVariables();
			data.worldticker = nbt.m_128459_("worldticker");
			data.weather1 = nbt.m_128459_("weather1");
			data.weather1Start = nbt.m_128459_("weather1Start");
			data.weather1Duration = nbt.m_128459_("weather1Duration");
			data.weather1fog = nbt.m_128459_("weather1fog");
			data.apocalypse = nbt.m_128459_("apocalypse");
			data.apocalypseFog = nbt.m_128459_("apocalypseFog");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.m_128347_("worldticker", worldticker);
			nbt.m_128347_("weather1", weather1);
			nbt.m_128347_("weather1Start", weather1Start);
			nbt.m_128347_("weather1Duration", weather1Duration);
			nbt.m_128347_("weather1fog", weather1fog);
			nbt.m_128347_("apocalypse", apocalypse);
			nbt.m_128347_("apocalypseFog", apocalypseFog);
			return nbt;
		}

		/**
		 * setDirty comes first so the change is saved; the copy then goes to every connected
		 * player, whatever dimension they are in, which matches the single shared store.
		 */
		public void syncData(LevelAccessor world) {
			this.setDirty();
			if (world instanceof Level level && !level.m_5776_())
				SkyfallMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Replaced whole by each SavedDataSyncMessage, so a reference kept from an earlier get
		 * goes stale after the next sync; read through get each time.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// computeIfAbsent builds the data from the saved tag through load when one exists,
				// or else a fresh instance with every field at 0, under DATA_NAME.
				return serverLevelAcc.getLevel().m_7654_().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding goes through load, so the message carries the same tag that save writes.
			this.data = MapVariables.load(buffer.readNbt());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data.save(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap is queued to run on the main thread rather than on the network thread, and
			// only a client accepts it.
			context.enqueueWork(() -> {
				if (context.getDirection().getReceptionSide().isClient())
					MapVariables.clientSide = message.data;
			});
			// Marked handled at once, even though the queued work runs later.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Attached to every player and saved with it.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get a provider, and each gets its own instance, so values are never
			// shared between players.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("skyfall", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every lookup for this player returns the one object that serializeNBT saves and
		 * deserializeNBT fills.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result, and side is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean occupied = false;
		public double attackcooldown = 0;

		/**
		 * Sends these values to the client of the given player; other entities are ignored.
		 */
		public void syncPlayerVariables(Entity entity) {
			// Goes only to that player's own client.
			if (entity instanceof ServerPlayer serverPlayer)
				SkyfallMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("occupied", occupied);
			nbt.m_128347_("attackcooldown", attackcooldown);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			occupied = nbt.m_128471_("occupied");
			attackcooldown = nbt.m_128459_("attackcooldown");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// A fresh object is filled from the tag, so the received values never share an
			// instance with the sender's.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.readNbt());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (context.getDirection().getReceptionSide().isClient()) {
					// The values are copied field by field into the client player's capability; if
					// that capability is absent they land in a throwaway object and are lost. A
					// new field must be copied here as well as in writeNBT and readNBT.
					PlayerVariables variables = Minecraft.m_91087_().player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.occupied = message.data.occupied;
					variables.attackcooldown = message.data.attackcooldown;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
