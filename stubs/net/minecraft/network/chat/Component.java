// Stand-in for Minecraft/Forge: see README.md.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
