/*
 * Tests the mod's commands end to end: Main.load builds the dispatcher once, each line runs as a
 * source at (1.5, 64, 2.5) in the test's level, and the printed chat text is captured and
 * compared. One test checks that MapVariables survives a save and load round trip.
 */
package net.garrivia;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.garrivia.network.GarriviaModVariables.MapVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandsTest {
	static CommandDispatcher<CommandSourceStack> dispatcher;
	/**
	 * Instance fields, so JUnit's default per-method instance gives each test a new server, level
	 * and saved values.
	 */
	final ServerLevel level = new MinecraftServer().m_129783_();
	final Player player = new Player(level);

	@BeforeAll
	static void load() throws Exception {
		dispatcher = Main.load();
	}

	/**
	 * Runs the lines in order with one permission and entity and returns all they print; an
	 * exception stops the remaining lines and reaches the caller once finally restores System.out.
	 */
	String run(int permission, Player entity, String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			for (String line : lines)
				dispatcher.execute(line, new CommandSourceStack(permission, level, new Vec3(1.5, 64, 2.5), entity));
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	@Test
	void valuesComeBackAfterSaveAndLoad() {
		MapVariables saved = new MapVariables();
		saved.gravity = "16";
		saved.air_resistance = "9000";
		// Writes to an empty tag and reads it back, so both keys must match between m_7176_ and
		// load.
		MapVariables loaded = MapVariables.load(saved.m_7176_(new CompoundTag()));
		assertEquals("16 9000", loaded.gravity + " " + loaded.air_resistance);
	}

	@Test
	void gravitySetAndGet() throws Exception {
		assertEquals("Set gravity to 16% of normal gravity\nSet gravity to 25% of normal gravity\n"
				+ "Gravity is currently set to 25% of normal gravity\n", run(4, player, "gravity set moon", "gravity set 25", "gravity get"));
	}

	@Test
	void airResistanceSetAndGet() throws Exception {
		assertEquals("Set air resistance to 9000% of normal air resistance\nAir resistance is currently set to 9000% of normal air resistance\n",
				run(4, player, "air_resistance set venus", "air_resistance get"));
	}

	@Test
	void gravityWithTextAndBare() throws Exception {
		assertEquals("Set gravity to 50% of normal gravity\nGravity is currently set to 50% of normal gravity\n", run(4, player, "gravity 50", "gravity"));
	}

	@Test
	void airResistanceWithTextAndBareDrainsEnergyWhenSneaking() throws Exception {
		int[] taken = {0};
		BlockEntity block = new BlockEntity();
		// A simulated extraction gives 0; a real one adds the requested maximum to taken[0] and
		// returns the running total.
		block.energy = (max, simulate) -> simulate ? 0 : (taken[0] += max);
		// (1, 64, 2) is the block that holds the source position (1.5, 64, 2.5).
		level.blockEntities.put(new BlockPos(1, 64, 2), block);
		player.sneaking = true;
		assertEquals("Set air resistance to 75% of normal air resistance\nAir resistance is currently set to 75% of normal air resistance\n",
				run(4, player, "air_resistance 75", "air_resistance"));
		assertEquals(200, taken[0]);
	}

	@Test
	void errorPaths() throws Exception {
		assertTrue(assertThrows(CommandSyntaxException.class, () -> run(4, player, "gravity set abc")).getMessage().contains("'abc'"));
		// With permission 1 the command is not available and fails as unknown.
		assertTrue(assertThrows(CommandSyntaxException.class, () -> run(1, player, "gravity get")).getMessage().startsWith("Unknown"));
		// Without an entity the command must still store the value.
		run(4, null, "gravity 50");
		assertEquals("50", MapVariables.get(level).gravity);
		// Text that is not a whole number is stored and reported as written.
		String out = run(4, player, "gravity 1.5", "gravity get", "air_resistance x", "air_resistance get");
		assertTrue(out.contains("currently set to 1.5%") && out.contains("currently set to x%"));
	}
}
