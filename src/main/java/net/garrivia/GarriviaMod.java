/*
 * Empty class; its @Mod annotation declares the mod id garrivia.
 */
package net.garrivia;

import net.minecraftforge.fml.common.Mod;

@Mod("garrivia")
public class GarriviaMod {
}
