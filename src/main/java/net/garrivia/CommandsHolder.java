/*
 * Registers two server commands, gravity and air_resistance, that read and write per-world values
 * kept as strings in GarriviaModVariables.MapVariables. Each command has a set branch, which takes
 * named presets or any integer, and a get branch. Setters store the number as text, call syncData
 * and send the new value back to the source. Getters send the stored text back and parse it to
 * give the command result. Both command trees are gated by the same m_6761_(2) check on the
 * source.
 */
package net.garrivia;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.garrivia.network.GarriviaModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CommandsHolder {
	/**
	 * Runs when the event bus fires RegisterCommandsEvent. Each builder returns a complete literal
	 * tree, so a new command only needs one more register call here.
	 */
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(CommandGravity());
		event.getDispatcher().register(CommandAirResistance());
	}

	private static LiteralArgumentBuilder<CommandSourceStack> CommandGravity() {
		// This predicate is checked before any branch runs, so a source that fails m_6761_(2)
		// cannot use any gravity subcommand.
		return LiteralArgumentBuilder.<CommandSourceStack>literal("gravity").requires((s) -> {
			return s.m_6761_(2);
		}).then(Commands.m_82127_("set")
				.then(Commands.m_82127_("earth").executes((ctx) -> SetGravity(ctx.getSource(), 100)))
				.then(Commands.m_82127_("moon").executes((ctx) -> SetGravity(ctx.getSource(), 16)))
				.then(Commands.m_82127_("mars").executes((ctx) -> SetGravity(ctx.getSource(), 38)))
				.then(Commands.m_82129_("value", IntegerArgumentType.integer())
						.executes((arguments) -> SetGravity(arguments.getSource(),
								IntegerArgumentType.getInteger(arguments, "value")))))
				.then(Commands.m_82127_("get").executes((ctx) -> GetGravity(ctx.getSource())));
	}

	private static int SetGravity(CommandSourceStack src, int value) {
		LevelAccessor world = src.m_81372_();
		// The number is stored as text, so 38 becomes "38". syncData must follow the write;
		// without it, the change is not synced.
		GarriviaModVariables.MapVariables.get(world).gravity = Integer.toString(value);
		GarriviaModVariables.MapVariables.get(world).syncData(world);
		src.m_81354_(new TranslatableComponent("commands.gravity.set", value), false);
		// The value set is also the command result, so set earth returns 100.
		return value;
	}

	private static int GetGravity(CommandSourceStack src) {
		LevelAccessor world = src.m_81372_();
		// The free-text gravity command may store any text: it is reported as is, with a result of 0.
		String value = GarriviaModVariables.MapVariables.get(world).gravity;
		src.m_81354_(new TranslatableComponent("commands.gravity.get", value), false);
		// Text that isn't a valid int, or a null field, makes parseInt throw, which is caught
		// below.
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static LiteralArgumentBuilder<CommandSourceStack> CommandAirResistance() {
		return LiteralArgumentBuilder.<CommandSourceStack>literal("air_resistance").requires((s) -> {
			return s.m_6761_(2);
		}).then(Commands.m_82127_("set")
				.then(Commands.m_82127_("earth").executes((ctx) -> SetAir(ctx.getSource(), 100)))
				.then(Commands.m_82127_("moon").executes((ctx) -> SetAir(ctx.getSource(), 0)))
				.then(Commands.m_82127_("venus").executes((ctx) -> SetAir(ctx.getSource(), 9000)))
				.then(Commands.m_82129_("value", IntegerArgumentType.integer())
						.executes((arguments) -> SetAir(arguments.getSource(),
								IntegerArgumentType.getInteger(arguments, "value")))))
				.then(Commands.m_82127_("get").executes((ctx) -> GetAir(ctx.getSource())));
	}

	private static int SetAir(CommandSourceStack src, int value) {
		LevelAccessor world = src.m_81372_();
		GarriviaModVariables.MapVariables.get(world).air_resistance = Integer.toString(value);
		GarriviaModVariables.MapVariables.get(world).syncData(world);
		src.m_81354_(new TranslatableComponent("commands.air_resistance.set", value), false);
		return value;
	}

	/**
	 * Works like GetGravity for air_resistance: "9000" is reported and returned as 9000, and
	 * unparsable text gives 0.
	 */
	private static int GetAir(CommandSourceStack src) {
		LevelAccessor world = src.m_81372_();
		String value = GarriviaModVariables.MapVariables.get(world).air_resistance;
		src.m_81354_(new TranslatableComponent("commands.air_resistance.get", value), false);
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
