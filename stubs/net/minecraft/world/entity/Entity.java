// Stand-in for Minecraft/Forge: see README.md.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class Entity {
	public ServerLevel f_19853_;
	public boolean sneaking;

	/**
	 * Minecraft's constructor also takes an entity type.
	 */
	public Entity(ServerLevel level) {
		f_19853_ = level;
	}

	public boolean m_6144_() {
		return sneaking;
	}
}
