// Stand-in for Minecraft/Forge: see README.md.
package net.minecraftforge.energy;

public interface IEnergyStorage {
	int extractEnergy(int maxExtract, boolean simulate);
}
