// Stand-in for Minecraft/Forge: see README.md.
package net.minecraft.network.chat;

public record TextComponent(String getString) implements Component {
}
