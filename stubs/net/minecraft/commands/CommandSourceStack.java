// Stand-in for Minecraft/Forge: see README.md.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * A record here; Minecraft's class holds far more.
 */
public record CommandSourceStack(int permission, ServerLevel m_81372_, Vec3 m_81371_, Entity m_81373_) {
	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public void m_81354_(Component message, boolean broadcast) {
		System.out.println(message.getString());
	}
}
