// Stand-in for Minecraft/Forge: see README.md.
package net.minecraft.world.level.block.entity;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Concrete here; Minecraft's BlockEntity is abstract.
 */
public class BlockEntity {
	public IEnergyStorage energy;

	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Object side) {
		return new LazyOptional<>(cap == CapabilityEnergy.ENERGY ? (T) energy : null);
	}
}
