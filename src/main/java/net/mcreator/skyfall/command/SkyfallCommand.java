/*
 * Builds one command tree that spawns meteorites and starts or clears events. Every runnable node
 * goes through leaf, which gathers the level, the source position and an entity, then hands them
 * with the raw context to one procedure. The meteorite procedures get no coordinates, only the
 * context, which is where the position argument lives. Each node returns 0, whatever its procedure
 * did.
 */
package net.mcreator.skyfall.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.skyfall.procedures.CommandAncientDebrisMeteoriteProcedure;
import net.mcreator.skyfall.procedures.CommandAngryMoonEventProcedure;
import net.mcreator.skyfall.procedures.CommandApocalypseEventProcedure;
import net.mcreator.skyfall.procedures.CommandBasaltMeteoriteProcedure;
import net.mcreator.skyfall.procedures.CommandClearEventProcedure;
import net.mcreator.skyfall.procedures.CommandGoldOreMeteoriteProcedure;
import net.mcreator.skyfall.procedures.CommandIronOreMeteoriteProcedure;
import net.mcreator.skyfall.procedures.CommandLootMeteoriteBigProcedure;
import net.mcreator.skyfall.procedures.CommandMeteorShowerEventProcedure;
import net.mcreator.skyfall.procedures.CommandPentafthalmosEggMeteoriteBigProcedure;
import net.mcreator.skyfall.procedures.CommandPentafthalmosEggMeteoriteProcedure;
import net.mcreator.skyfall.procedures.CommandRandomMeteoriteBigProcedure;
import net.mcreator.skyfall.procedures.CommandRandomMeteoriteProcedure;
import net.mcreator.skyfall.procedures.CommandSkyrockMeteoriteBigProcedure;
import net.mcreator.skyfall.procedures.CommandSkyrockMeteoriteLargeProcedure;
import net.mcreator.skyfall.procedures.CommandSkyrockMeteoriteProcedure;
import net.mcreator.skyfall.procedures.CommandStoneMeteoriteBigProcedure;
import net.mcreator.skyfall.procedures.CommandStoneMeteoriteProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers /skyfall on the Forge event bus. PlayerTickProcedure runs its meteorite leaves as text
 * commands for natural, shower and apocalypse spawns.
 */
@Mod.EventBusSubscriber
public class SkyfallCommand {
	/**
	 * Forge fires this each time the server builds its command dispatcher, so the tree is
	 * registered again on each world load or reload.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Paths take the form /skyfall meteorites <position> <size> <kind> or /skyfall events
		// <event> [value]; for example /skyfall meteorites ~ ~ ~ big loot ends at
		// CommandLootMeteoriteBigProcedure. Only nodes with executes can run, so stopping at a
		// size is incomplete, and large offers skyrock alone. The events branch has no position
		// argument. Instead, angry_moon and clear get the source's x, y, z. apocalypse and
		// angry_moon also need a double that their procedure reads from the context.
		event.getDispatcher().register(Commands.literal("skyfall")
				.then(Commands.literal("meteorites").then(Commands.argument("position", BlockPosArgument.blockPos())
						.then(Commands.literal("small")
								.then(Commands.literal("random").executes(leaf((world, x, y, z, arguments, entity) -> CommandRandomMeteoriteProcedure.execute(world, arguments, entity))))
								.then(Commands.literal("stone").executes(leaf((world, x, y, z, arguments, entity) -> CommandStoneMeteoriteProcedure.execute(world, arguments, entity))))
								.then(Commands.literal("skyrock").executes(leaf((world, x, y, z, arguments, entity) -> CommandSkyrockMeteoriteProcedure.execute(world, arguments, entity))))
								.then(Commands.literal("basalt").executes(leaf((world, x, y, z, arguments, entity) -> CommandBasaltMeteoriteProcedure.execute(world, arguments, entity))))
								.then(Commands.literal("iron_ore").executes(leaf((world, x, y, z, arguments, entity) -> CommandIronOreMeteoriteProcedure.execute(world, arguments, entity))))
								.then(Commands.literal("gold_ore").executes(leaf((world, x, y, z, arguments, entity) -> CommandGoldOreMeteoriteProcedure.execute(world, arguments, entity))))
								.then(Commands.literal("ancient_debris").executes(leaf((world, x, y, z, arguments, entity) -> CommandAncientDebrisMeteoriteProcedure.execute(world, arguments, entity))))
								.then(Commands.literal("pentafthalmos_egg").executes(leaf((world, x, y, z, arguments, entity) -> CommandPentafthalmosEggMeteoriteProcedure.execute(world, arguments, entity)))))
						.then(Commands.literal("big")
								.then(Commands.literal("random").executes(leaf((world, x, y, z, arguments, entity) -> CommandRandomMeteoriteBigProcedure.execute(world, arguments, entity))))
								.then(Commands.literal("stone").executes(leaf((world, x, y, z, arguments, entity) -> CommandStoneMeteoriteBigProcedure.execute(world, arguments, entity))))
								.then(Commands.literal("skyrock").executes(leaf((world, x, y, z, arguments, entity) -> CommandSkyrockMeteoriteBigProcedure.execute(world, arguments, entity))))
								.then(Commands.literal("loot").executes(leaf((world, x, y, z, arguments, entity) -> CommandLootMeteoriteBigProcedure.execute(world, arguments, entity))))
								.then(Commands.literal("pentafthalmos_egg").executes(leaf((world, x, y, z, arguments, entity) -> CommandPentafthalmosEggMeteoriteBigProcedure.execute(world, arguments, entity)))))
						.then(Commands.literal("large")
								.then(Commands.literal("skyrock").executes(leaf((world, x, y, z, arguments, entity) -> CommandSkyrockMeteoriteLargeProcedure.execute(world, arguments, entity)))))))
				.then(Commands.literal("events")
						.then(Commands.literal("meteor_shower").executes(leaf((world, x, y, z, arguments, entity) -> CommandMeteorShowerEventProcedure.execute(world))))
						.then(Commands.literal("apocalypse").then(Commands.argument("duration", DoubleArgumentType.doubleArg())
								.executes(leaf((world, x, y, z, arguments, entity) -> CommandApocalypseEventProcedure.execute(world, arguments)))))
						.then(Commands.literal("angry_moon").then(Commands.argument("Yoffset", DoubleArgumentType.doubleArg())
								.executes(leaf((world, x, y, z, arguments, entity) -> CommandAngryMoonEventProcedure.execute(world, x, y, z, arguments, entity)))))
						.then(Commands.literal("clear").executes(leaf((world, x, y, z, arguments, entity) -> CommandClearEventProcedure.execute(world, x, y, z))))));
	}

	/**
	 * A leaf's procedure call, given what every leaf passes.
	 */
	private interface Leaf {
		/**
		 * The parameters are the values leaf supplies. The checked exception lets a procedure read
		 * arguments through Brigadier getters, and a failure then reaches Brigadier as a command
		 * error.
		 */
		void run(ServerLevel world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException;
	}

	/**
	 * Runs a leaf with the source's level and position. A source with no entity, such as the natural
	 * spawns, acts through the level's fake player, because every meteorite procedure returns at
	 * once on a null entity.
	 */
	private static Command<CommandSourceStack> leaf(Leaf leaf) {
		// This lambda runs on each execution, not at registration, so level, entity and position
		// come from whoever runs the command that time.
		return arguments -> {
			// This is the source's own level, so a command run in another dimension acts there.
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			// After this, entity is never null for any leaf, even though only the meteorite and
			// angry_moon leaves pass it on.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			// These give where the source stands, for example the player running the command, not
			// the block given as position; only angry_moon and clear use them.
			leaf.run(world, arguments.getSource().getPosition().m_7096_(), arguments.getSource().getPosition().m_7098_(), arguments.getSource().getPosition().m_7094_(), arguments,
					entity);
			// Zero is reported whether or not anything spawned, so storing the result of this
			// command always yields 0.
			return 0;
		};
	}
}
