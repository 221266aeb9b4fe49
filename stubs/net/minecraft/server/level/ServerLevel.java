// Stand-in for Minecraft/Forge: see README.md.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * Unlike Minecraft's level, block entities come only from the public map, with no chunks behind
 * them.
 */
public class ServerLevel implements LevelAccessor {
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final MinecraftServer server;
	private long dayTime;

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public long m_8044_() {
		return dayTime;
	}

	public void m_8615_(long time) {
		dayTime = time;
	}

	public boolean m_5776_() {
		return false;
	}

	public MinecraftServer m_142572_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
