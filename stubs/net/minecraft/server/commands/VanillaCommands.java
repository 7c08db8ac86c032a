// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the vanilla commands the mod sends or a player needs: summon, data merge entity, give, setblock, effect give, time set, gamerule.
package net.minecraft.server.commands;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.Coordinates;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class VanillaCommands {
	private static final ArgumentType<String> WORD = StringReader::readWord;
	private static final ArgumentType<String> REST = r -> {
		String s = r.getRemaining();
		r.setCursor(r.getString().length());
		return s;
	};
	private static final ArgumentType<Coordinates> VEC3 = r -> Coordinates.parse(r, true);
	private static final ArgumentType<Coordinates> BLOCK_POS = r -> Coordinates.parse(r, false);
	private static final ArgumentType<Integer> INT = StringReader::readInt;

	public static void register(CommandDispatcher<CommandSourceStack> d) {
		d.register(Commands.literal("summon").requires(s -> s.hasPermission(2))
				.then(Commands.argument("entity", WORD).executes(c -> summon(c, c.getSource().getPosition(), null))
						.then(Commands.argument("pos", VEC3).executes(c -> summon(c, pos(c), null)).then(Commands.argument("nbt", REST).executes(c -> summon(c, pos(c), c.getArgument("nbt", String.class)))))));
		d.register(Commands.literal("data").requires(s -> s.hasPermission(2)).then(Commands.literal("merge")
				.then(Commands.literal("entity").then(Commands.argument("target", WORD).then(Commands.argument("nbt", REST).executes(VanillaCommands::dataMerge))))));
		d.register(Commands.literal("give").requires(s -> s.hasPermission(2)).then(Commands.argument("targets", WORD)
				.then(Commands.argument("item", WORD).executes(c -> give(c, 1)).then(Commands.argument("count", INT).executes(c -> give(c, c.getArgument("count", Integer.class)))))));
		d.register(Commands.literal("setblock").requires(s -> s.hasPermission(2))
				.then(Commands.argument("pos", BLOCK_POS).then(Commands.argument("block", WORD).executes(VanillaCommands::setblock).then(Commands.argument("mode", WORD).executes(VanillaCommands::setblock)))));
		// Without seconds this always gives 30 seconds, unlike Minecraft, which gives an
		// instantaneous effect 1 tick and reads its seconds as ticks.
		d.register(Commands.literal("effect").requires(s -> s.hasPermission(2)).then(Commands.literal("give").then(Commands.argument("targets", WORD).then(Commands.argument("effect", WORD).executes(c -> effect(c, 30, 0))
				.then(Commands.argument("seconds", INT).executes(c -> effect(c, c.getArgument("seconds", Integer.class), 0))
						.then(Commands.argument("amplifier", INT).executes(c -> effect(c, c.getArgument("seconds", Integer.class), c.getArgument("amplifier", Integer.class)))))))));
		d.register(Commands.literal("time").requires(s -> s.hasPermission(2)).then(Commands.literal("set").then(Commands.argument("time", WORD).executes(VanillaCommands::timeSet))));
		d.register(Commands.literal("gamerule").requires(s -> s.hasPermission(2))
				.then(Commands.argument("rule", WORD).executes(c -> gamerule(c, null)).then(Commands.argument("value", WORD).executes(c -> gamerule(c, c.getArgument("value", String.class))))));
	}

	private static Vec3 pos(CommandContext<CommandSourceStack> c) {
		return c.getArgument("pos", Coordinates.class).getPosition(c.getSource());
	}

	private static <T> T lookup(IForgeRegistry<T> registry, String id, String what) throws CommandSyntaxException {
		T v = registry.getValue(new ResourceLocation(id));
		if (v == null)
			throw new CommandSyntaxException("Unknown " + what + " '" + id + "'");
		return v;
	}

	private static List<Entity> targets(CommandContext<CommandSourceStack> c, String name) throws CommandSyntaxException {
		String sel = c.getArgument(name, String.class);
		CommandSourceStack s = c.getSource();
		List<Entity> out = new ArrayList<>();
		List<Player> players = s.getLevel().m_6443_(Player.class, new AABB(-3e7, -1e4, -3e7, 3e7, 1e4, 3e7), p -> true);
		switch (sel) {
			case "@s" -> {
				if (s.getEntity() != null)
					out.add(s.getEntity());
			}
			case "@p" -> players.stream().min((a, b) -> Double.compare(a.m_20238_(s.getPosition()), b.m_20238_(s.getPosition()))).ifPresent(out::add);
			case "@a" -> out.addAll(players);
			default -> players.stream().filter(p -> p.m_7755_().getString().equals(sel)).forEach(out::add);
		}
		if (out.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return out;
	}

	private static int summon(CommandContext<CommandSourceStack> c, Vec3 pos, String nbt) throws CommandSyntaxException {
		EntityType<?> type = lookup(ForgeRegistries.ENTITY_TYPES, c.getArgument("entity", String.class), "entity");
		ServerLevel level = c.getSource().getLevel();
		Entity e = type.create(level);
		if (e == null)
			throw new CommandSyntaxException("Unable to summon entity");
		e.moveTo(pos.f_82479_, pos.f_82480_, pos.f_82481_, e.getYRot(), e.getXRot());
		if (nbt != null)
			e.load(TagParser.parseTag(nbt));
		level.addFreshEntity(e);
		c.getSource().sendSuccess(() -> Component.m_237113_("Summoned new " + e.m_7755_().getString()), true);
		return 1;
	}

	private static int dataMerge(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		CompoundTag patch = TagParser.parseTag(c.getArgument("nbt", String.class));
		int n = 0;
		for (Entity e : targets(c, "target")) {
			if (e instanceof Player)
				throw new CommandSyntaxException("Unable to modify player data");
			CompoundTag tag = e.m_20240_(new CompoundTag());
			e.load(tag.copy().merge(patch));
			c.getSource().sendSuccess(() -> Component.m_237113_("Modified entity data of " + e.m_7755_().getString()), true);
			n++;
		}
		return n;
	}

	private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
		Item item = lookup(ForgeRegistries.ITEMS, c.getArgument("item", String.class), "item");
		int n = 0;
		for (Entity e : targets(c, "targets"))
			if (e instanceof Player p) {
				p.addItem(new ItemStack(item, count));
				c.getSource().sendSuccess(() -> Component.m_237113_("Gave " + count + " [" + item + "] to " + p.m_7755_().getString()), true);
				n++;
			}
		return n;
	}

	private static int setblock(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		Block block = lookup(ForgeRegistries.BLOCKS, c.getArgument("block", String.class), "block");
		BlockPos pos = c.getArgument("pos", Coordinates.class).getBlockPos(c.getSource());
		if (!c.getSource().getLevel().m_7731_(pos, block.m_49966_(), 3))
			throw new CommandSyntaxException("Could not set the block");
		c.getSource().sendSuccess(() -> Component.m_237113_("Changed the block at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()), true);
		return 1;
	}

	private static int effect(CommandContext<CommandSourceStack> c, int seconds, int amplifier) throws CommandSyntaxException {
		MobEffect effect = lookup(ForgeRegistries.MOB_EFFECTS, c.getArgument("effect", String.class), "effect");
		int n = 0;
		for (Entity e : targets(c, "targets"))
			if (e instanceof LivingEntity l && l.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier, false, true)))
				n++;
		if (n == 0)
			throw new CommandSyntaxException("Unable to apply this effect");
		int applied = n;
		c.getSource().sendSuccess(() -> Component.m_237113_("Applied effect " + effect + " to " + applied + " targets"), true);
		return n;
	}

	private static int timeSet(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		String t = c.getArgument("time", String.class);
		long time = switch (t) {
			case "day" -> 1000;
			case "noon" -> 6000;
			case "night" -> 13000;
			case "midnight" -> 18000;
			default -> {
				try {
					// Only a bare number or one ending in t is read, unlike Minecraft, which also
					// accepts the d and s units.
					yield Long.parseLong(t.endsWith("t") ? t.substring(0, t.length() - 1) : t);
				} catch (NumberFormatException e) {
					throw new CommandSyntaxException("Invalid time '" + t + "'");
				}
			}
		};
		for (ServerLevel l : c.getSource().getServer().getAllLevels())
			l.setDayTime(time);
		c.getSource().sendSuccess(() -> Component.m_237113_("Set the time to " + time), true);
		return (int) time;
	}

	private static int gamerule(CommandContext<CommandSourceStack> c, String value) throws CommandSyntaxException {
		String name = c.getArgument("rule", String.class);
		// Only boolean rules are found here, unlike Minecraft, which also has integer rules.
		GameRules.Key<GameRules.BooleanValue> key = GameRules.booleanKey(name);
		if (key == null)
			throw new CommandSyntaxException("Incorrect argument for command: " + name);
		GameRules.BooleanValue rule = c.getSource().getServer().getGameRules().getRule(key);
		if (value != null)
			rule.set(Boolean.parseBoolean(value));
		c.getSource().sendSuccess(() -> Component.m_237113_("Gamerule " + name + (value != null ? " is now set to: " : " is currently set to: ") + rule.get()), true);
		return 1;
	}
}
