// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the start: loads the game with the mod (as Forge does), ticks 20 times a second and reads the player's input; also the entry points tests use.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	private static MinecraftServer server;
	private static Minecraft client;
	/** The wandering trader's trades gathered at load. */
	public static WandererTradesEvent trades;
	/** The classes of the mod found by the scan. */
	public static final List<Class<?>> MOD_CLASSES = new ArrayList<>();

	public record CommandResult(int result, List<String> answers) {
	}

	/**
	 * Here main boots the test harness, ticks on a daemon thread every 50 ms and reads console
	 * lines; Minecraft's main parses launch options and opens the client window.
	 */
	public static void main(String[] args) throws Exception {
		boot();
		Object lock = Main.class;
		Thread ticker = new Thread(() -> {
			while (true) {
				synchronized (lock) {
					tick();
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		}, "Server thread");
		ticker.setDaemon(true);
		ticker.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.equals("stop"))
				break;
			synchronized (lock) {
				try {
					if (line.startsWith("/"))
						command(line);
					else if (line.equals("use"))
						startUse();
					else if (line.equals("sleep"))
						startSleep();
					else if (line.startsWith("break ")) {
						String[] p = line.split("\\s+");
						breakBlock(Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
					} else if (!line.isEmpty())
						MinecraftServer.print("Unknown input: " + line + " (use /command, use, break x y z, sleep, stop)");
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
		ticker.interrupt();
		MinecraftServer.print("Stopping server");
	}

	// ---- loading ----

	/** Loads the game with the mod once per JVM; gives the server. */
	public static synchronized MinecraftServer boot() {
		if (server != null)
			return server;
		try {
			load();
		} catch (Exception e) {
			throw new RuntimeException("Loading failed", e);
		}
		return server;
	}

	private static void load() throws Exception {
		for (String c : List.of("net.minecraftforge.registries.ForgeRegistries", "net.minecraftforge.fluids.FluidType", "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
				"net.minecraft.world.effect.MobEffects", "net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.entity.EntityType", "net.minecraft.world.damagesource.DamageTypes",
				"net.minecraft.world.item.CreativeModeTabs"))
			Class.forName(c);
		client = new Minecraft();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		ClassLoader cl = Main.class.getClassLoader();
		Enumeration<URL> tomls = cl.getResources("META-INF/mods.toml");
		if (!tomls.hasMoreElements())
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		while (tomls.hasMoreElements()) {
			URL url = tomls.nextElement();
			List<String> modIds = new ArrayList<>();
			try (var s = url.openStream()) {
				Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(s.readAllBytes()));
				boolean first = true;
				while (m.find()) {
					// Only the first modId of each mods.toml is loaded here; Forge loads every mod
					// entry that a mods.toml declares.
					if (first)
						modIds.add(m.group(1));
					first = false;
				}
			}
			List<Class<?>> classes = scan(url, cl);
			MOD_CLASSES.addAll(classes);
			for (String modId : modIds) {
				Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
						.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
				modClass.getDeclaredConstructor().newInstance();
				for (Class<?> c : classes) {
					Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
					if (sub == null || !Arrays.asList(sub.value()).contains(Dist.CLIENT) || !(sub.modid().isEmpty() || sub.modid().equals(modId)))
						continue;
					Class.forName(c.getName(), true, cl);
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
				}
			}
		}
		for (ResourceKey<?> key : new ArrayList<>(ForgeRegistry.ALL.keySet()))
			modBus.post(new RegisterEvent(key));
		modBus.post(new RegisterCapabilitiesEvent());
		ModLoadingContext.get().loadConfigs();
		FMLCommonSetupEvent common = new FMLCommonSetupEvent();
		modBus.post(common);
		common.runWork();
		modBus.post(new EntityAttributeCreationEvent());
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		modBus.post(clientSetup);
		clientSetup.runWork();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(client.entityModels.layers));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(client.rendererProviders));
		client.buildRenderers();
		modBus.post(new RegisterParticleProvidersEvent(client.particleEngine));
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.byKey(Registries.f_279569_);
		for (CreativeModeTab tab : new ArrayList<>(tabs.getValues())) {
			tab.buildContents();
			modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, tabs.getKey(tab)), tab));
		}
		trades = new WandererTradesEvent();
		MinecraftForge.EVENT_BUS.post(trades);
		server = new MinecraftServer();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
		client.player = server.addPlayer();
		client.followPlayer();
		MinecraftServer.print("Loaded " + MOD_CLASSES.size() + " mod classes; server started");
	}

	/** The mod's own classes beside mods.toml (host packages left out), loaded without initializing. */
	private static List<Class<?>> scan(URL toml, ClassLoader cl) throws Exception {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			String p = toml.getPath();
			try (JarFile jar = new JarFile(Paths.get(new URL(p.substring(0, p.indexOf("!/"))).toURI()).toFile())) {
				jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> s = Files.walk(root)) {
				s.filter(f -> f.toString().endsWith(".class")).forEach(f -> names.add(root.relativize(f).toString().replace('\\', '/')));
			}
		}
		Collections.sort(names);
		List<Class<?>> out = new ArrayList<>();
		for (String n : names) {
			if (n.startsWith("net/minecraft/") || n.startsWith("net/minecraftforge/") || n.startsWith("com/mojang/") || n.endsWith("module-info.class") || n.endsWith("package-info.class"))
				continue;
			out.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, cl));
		}
		return out;
	}

	// ---- driving the game (tests) ----

	public static MinecraftServer server() {
		return boot();
	}

	public static Minecraft client() {
		boot();
		return client;
	}

	/** One server tick, then the client frame (fog, FOV, camera angles, GUI, entity renders). */
	public static void tick() {
		boot();
		// Each server tick here is followed by exactly one client frame at partial tick 1; in
		// Minecraft frames run at their own rate between ticks.
		server.tickServer();
		client.frame(1f);
	}

	public static void ticks(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	public static ServerPlayer player() {
		return boot().player();
	}

	public static ServerLevel level(ResourceKey<Level> key) {
		return boot().getLevel(key);
	}

	public static ServerLevel overworld() {
		return boot().overworld();
	}

	public static <T extends Entity> List<T> entities(ServerLevel level, Class<T> type) {
		return level.getAllEntities().stream().filter(e -> !e.isRemoved() && type.isInstance(e)).map(type::cast).toList();
	}

	public static List<Entity> entities(ServerLevel level, EntityType<?> type) {
		return level.getAllEntities().stream().filter(e -> !e.isRemoved() && e.m_6095_() == type).toList();
	}

	public static BlockState block(ServerLevel level, int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z));
	}

	public static boolean setBlock(ServerLevel level, int x, int y, int z, BlockState state) {
		return level.m_7731_(new BlockPos(x, y, z), state, 3);
	}

	/** A chat command typed by the player (leading '/' optional). */
	public static CommandResult command(String command) {
		ServerPlayer p = player();
		// Commands always run at permission level 4 here; Minecraft uses the player's own
		// permission level from the operator list.
		CommandSourceStack s = new CommandSourceStack(msg -> p.m_5661_(msg, false), p.m_20182_(), new Vec2(p.getXRot(), p.getYRot()), p.m_9236_(), 4, "Player", p.m_5446_(), server, p);
		int r = server.getCommands().m_230957_(s, command);
		return new CommandResult(r, s.answers);
	}

	/** A command from the server console (no entity). */
	public static CommandResult console(String command) {
		CommandSourceStack s = boot().createCommandSourceStack();
		int r = server.getCommands().m_230957_(s, command);
		return new CommandResult(r, s.answers);
	}

	/** Right click with the held item; the use starts (the ticks finish it). */
	public static InteractionResultHolder<ItemStack> startUse() {
		ServerPlayer p = player();
		ItemStack held = p.getItemInHand(InteractionHand.MAIN_HAND);
		InteractionResultHolder<ItemStack> r = held.m_41720_().use(p.m_9236_(), p, InteractionHand.MAIN_HAND);
		if (!p.isUsingItem() && r.getObject() != held)
			p.setItemInHand(InteractionHand.MAIN_HAND, r.getObject());
		return r;
	}

	/** Right click with the held item, held until the use finishes (ticks run meanwhile). */
	public static InteractionResultHolder<ItemStack> use() {
		InteractionResultHolder<ItemStack> r = startUse();
		for (int i = 0; i < 100000 && player().isUsingItem(); i++)
			tick();
		return r;
	}

	/** The player breaks the block there (Block#onDestroyedByPlayer); false if it is air. */
	public static boolean breakBlock(int x, int y, int z) {
		ServerPlayer p = player();
		BlockPos pos = new BlockPos(x, y, z);
		Level level = p.m_9236_();
		BlockState s = level.m_8055_(pos);
		if (s.isAir())
			return false;
		// Only onDestroyedByPlayer runs here; Minecraft's breaking also posts Forge's BreakEvent
		// and calls playerDestroy, which drops the block's loot.
		boolean removed = s.m_60734_().onDestroyedByPlayer(s, level, pos, p, true, level.m_6425_(pos));
		MinecraftServer.print("Player broke " + s + " at " + pos);
		return removed;
	}

	/** Goes to bed (only at night); the ticks then sleep through the night and wake the player. */
	public static boolean startSleep() {
		ServerPlayer p = player();
		long t = p.m_9236_().getDayTime() % 24000;
		// Only the time of day and the dimension are checked here; Minecraft also checks the bed's
		// distance and nearby monsters, and allows sleeping in thunderstorms.
		if (t < 12542 || t > 23459 || p.m_9236_().m_46472_() != Level.OVERWORLD) {
			p.m_5661_(Component.m_237113_("You can sleep only at night or during thunderstorms"), true);
			return false;
		}
		p.startSleeping();
		return true;
	}

	/** Sleeps through the night and wakes (ticks until awake); false if it could not sleep. */
	public static boolean sleep() {
		if (!startSleep())
			return false;
		for (int i = 0; i < 200 && player().isSleeping(); i++)
			tick();
		return true;
	}

	public static List<String> printed() {
		return MinecraftServer.PRINTED;
	}

	public static int particles(String id) {
		return client().particleEngine.count(new ResourceLocation(id).toString());
	}

	public static int particlesTotal() {
		return client().particleEngine.counts.values().stream().mapToInt(Integer::intValue).sum();
	}

	public static Minecraft.RenderRecord rendered(Entity e) {
		return client().renders.get(e);
	}

	/**
	 * Makes tests independent: empties every level (blocks, entities, scheduled ticks, saved data), time 0, default game
	 * rules and config values, a fresh player at the origin, no printed lines or particle counts.
	 */
	public static void reset() {
		boot();
		for (ServerLevel l : server.levels()) {
			l.storage().blocks.clear();
			l.storage().entities.clear();
			l.storage().ticks.clear();
			l.storage().dayTime = 0;
			l.storage().gameTime = 0;
			l.getDataStorage().clear();
			l.particlesSent = 0;
		}
		server.getGameRules().reset();
		ModLoadingContext.get().loadConfigs();
		client.forgetLevels();
		client.player = server.addPlayer();
		client.followPlayer();
		client.particleEngine.counts.clear();
		client.particleEngine.particles.clear();
		client.renders.clear();
		client.lastGui = null;
		MinecraftServer.PRINTED.clear();
	}
}
