/*
 * Registers an air_resistance command whose bare form and form with a trailing greedy "arguments"
 * string both run the same handler, gated by the source's m_6761_(4) check. The handler collects
 * the source's level, position and entity, splits the raw input into numbered words, and passes
 * everything to AirresistanceCommandExecutedProcedure, which reads or changes the stored setting.
 */
package net.garrivia.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;

import net.garrivia.procedures.AirresistanceCommandExecutedProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AirresistanceCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("air_resistance").requires(s -> {
			return s.m_6761_(4);
		}).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(AirresistanceCommand::execute)).executes(AirresistanceCommand::execute));
	}

	/**
	 * Both command forms end here, and the result is always 0.
	 */
	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		double x = ctx.getSource().m_81371_().m_7096_();
		double y = ctx.getSource().m_81371_().m_7098_();
		double z = ctx.getSource().m_81371_().m_7094_();
		Entity sourceentity = ctx.getSource().m_81373_();
		// A source without an entity, such as the server console, gets a fake player so that the
		// procedure's null check on entity still lets it run.
		if (sourceentity == null) {
			sourceentity = FakePlayerFactory.getMinecraft(world);
		}
		// The whole input line is split on whitespace, command name included.
		String[] args = ctx.getInput().split("\\s+");
		HashMap<String, String> cmdparams = new HashMap<>();
		// The counter starts at -1 so the first word, the command name, is skipped:
		// "air_resistance 50 x" gives {"0":"50","1":"x"}. A one-element array is used because the
		// lambda cannot reassign a local.
		final int[] index = {-1};
		Arrays.stream(args).forEach((param) -> {
			if (index[0] >= 0) {
				cmdparams.put(Integer.toString(index[0]), param);
			}
			index[0]++;
		});
		AirresistanceCommandExecutedProcedure.execute(world, x, y, z, sourceentity, cmdparams);
		return 0;
	}
}
