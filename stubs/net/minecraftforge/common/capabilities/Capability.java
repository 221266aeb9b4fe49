// Stand-in for Minecraft/Forge: see README.md.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
