// Stand-in for Minecraft/Forge: see README.md.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface LevelAccessor {
	BlockEntity m_7702_(BlockPos pos);

	long m_8044_();
}
