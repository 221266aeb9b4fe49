/*
 * Registers a gravity command whose bare form and form with a greedy "arguments" string share one
 * handler, gated by the source's m_6761_(4) check. The handler works like the air resistance one
 * but passes only the level, entity and numbered words to GravityCommandExecutedProcedure.
 */
package net.garrivia.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;

import net.garrivia.procedures.GravityCommandExecutedProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GravityCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("gravity").requires(s -> {
			return s.m_6761_(4);
		}).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(GravityCommand::execute)).executes(GravityCommand::execute));
	}

	/**
	 * Both forms of the command land here, and the result is always 0.
	 */
	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		Entity sourceentity = ctx.getSource().m_81373_();
		// Console-style sources without an entity get a fake player so that the procedure does not
		// return early.
		if (sourceentity == null) {
			sourceentity = FakePlayerFactory.getMinecraft(world);
		}
		String[] args = ctx.getInput().split("\\s+");
		HashMap<String, String> cmdparams = new HashMap<>();
		// Starting at -1 drops the command name, so "gravity 40" maps "0" to "40".
		final int[] index = {-1};
		Arrays.stream(args).forEach((param) -> {
			if (index[0] >= 0) {
				cmdparams.put(Integer.toString(index[0]), param);
			}
			index[0]++;
		});
		GravityCommandExecutedProcedure.execute(world, sourceentity, cmdparams);
		return 0;
	}
}
