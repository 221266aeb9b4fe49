// Stand-in for Minecraft/Forge: the server's console, see README.md.
package net.minecraft.server;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Starts no server, unlike Minecraft's Main: main just runs standard input lines as commands with
 * permission 4.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		CommandDispatcher<CommandSourceStack> dispatcher = load();
		ServerLevel overworld = new MinecraftServer().m_129783_();
		CommandSourceStack op = new CommandSourceStack(4, overworld, new Vec3(0, 64, 0), new Player(overworld));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, op);
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			} catch (RuntimeException e) {
				System.out.println("An unexpected error occurred trying to execute that command");
			}
		}
	}

	/** Forge's start: creates the @Mod class beside mods.toml, reads its lang file, registers the commands. */
	public static CommandDispatcher<CommandSourceStack> load() throws Exception {
		Path root = Path.of(Main.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		RegisterCommandsEvent event = new RegisterCommandsEvent(new CommandDispatcher<>());
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
			String name = root.relativize(file).toString().replace('/', '.');
			Class<?> type = Class.forName(name.substring(0, name.length() - 6));
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null) {
				type.getConstructor().newInstance();
				try (InputStream lang = type.getResourceAsStream("/assets/" + mod.value() + "/lang/en_us.json")) {
					if (lang != null)
						TranslatableComponent.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(lang), Map.class));
				}
			}
			// Forge registers subscriber methods on an event bus by their event type; here every
			// public @SubscribeEvent method is invoked with no instance and the commands event.
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class))
						method.invoke(null, event);
		}
		return event.getDispatcher();
	}
}
