// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the integrated server: three levels, one operator player, commands, data; prints what the game would show.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistry;

public class MinecraftServer implements CommandSource {
	/** Every line printed by the stand-in, in order. */
	public static final List<String> PRINTED = Collections.synchronizedList(new ArrayList<>());
	private static MinecraftServer current;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final LevelData levelData = new LevelData();
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final RegistryAccess registryAccess = new RegistryAccess() {
		@SuppressWarnings("unchecked")
		@Override
		public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
			ForgeRegistry<?> r = ForgeRegistry.ALL.get(key);
			if (r == null)
				throw new IllegalStateException("Missing registry: " + key);
			return (Registry<T>) r;
		}
	};
	private ServerPlayer player;
	private int tickCount;

	public MinecraftServer() {
		current = this;
		for (ResourceKey<Level> k : List.of(Level.OVERWORLD, Level.NETHER, Level.END))
			levels.put(k, new ServerLevel(this, k));
	}

	public static MinecraftServer current() {
		return current;
	}

	public static void print(String line) {
		PRINTED.add(line);
		System.out.println(line);
	}

	/** Adds the operator player standing on the overworld floor. */
	public ServerPlayer addPlayer() {
		player = new ServerPlayer(this, overworld());
		player.moveTo(0.5, Level.FLOOR_TOP, 0.5, 0, 0);
		player.setOnGround(true);
		overworld().addFreshEntity(player);
		return player;
	}

	public ServerPlayer player() {
		return player;
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public Collection<ServerLevel> levels() {
		return levels.values();
	}

	public LevelData getLevelData() {
		return levelData;
	}

	public GameRules getGameRules() {
		return levelData.m_5470_();
	}

	public Commands m_129892_() {
		return commands;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	/** The console as a command source (no entity, at the overworld's origin). */
	public CommandSourceStack createCommandSourceStack() {
		// The console always stands at a fixed point here, unlike Minecraft, which places it at
		// the overworld's shared spawn position.
		return new CommandSourceStack(this, new Vec3(0.5, Level.FLOOR_TOP, 0.5), Vec2.f_82462_, overworld(), 4, "Server", Component.m_237113_("Server"), this, null);
	}

	@Override
	public void sendSystemMessage(Component message) {
		print("[Server] " + message.getString());
	}

	/** One server tick: server tick START, each level's tick, the player's tick (with its events), server tick END. */
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel l : levels.values())
			l.tick();
		if (player != null && !player.isRemoved()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player, TickEvent.Phase.START));
			player.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player, TickEvent.Phase.END));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		tickCount++;
	}
}
