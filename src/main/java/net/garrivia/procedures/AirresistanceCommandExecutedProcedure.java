/*
 * Reports or replaces the world-wide air_resistance string in GarriviaModVariables.MapVariables,
 * depending on whether a first argument exists, and replies to Player sources. Afterwards, when
 * entity.m_6144_() is true, it draws up to 100 energy from a block entity at the floored command
 * position.
 */
package net.garrivia.procedures;

import java.util.HashMap;

import net.garrivia.network.GarriviaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class AirresistanceCommandExecutedProcedure {
  public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap cmdparams) {
    if (entity == null || cmdparams == null)
      return;
    // A missing key "0" and an empty value both count as no argument, so the bare command only
    // reports.
    if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("")) {
      // Only Player entities get a reply, and only when their level's m_5776_() is false.
      if (entity instanceof Player player && !player.f_19853_.m_5776_()) {
        player.m_5661_(new TextComponent(("Air resistance is currently set to " + (GarriviaModVariables.MapVariables.get(world).air_resistance) + "% of normal air resistance")), false);
      }
    } else {
      // The raw text is stored without a numeric check, so "50" and "abc" are both accepted.
      GarriviaModVariables.MapVariables.get(world).air_resistance = (cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "");
      // syncData runs after every change, before the reply reads the value back.
      GarriviaModVariables.MapVariables.get(world).syncData(world);
      if (entity instanceof Player player && !player.f_19853_.m_5776_()) {
        player.m_5661_(new TextComponent(("Set air resistance to " + (GarriviaModVariables.MapVariables.get(world).air_resistance) + "% of normal air resistance")), false);
      }
    }
    if (entity.m_6144_()) {
      // Flooring maps 3.7 to block 3 and -0.2 to block -1.
      BlockEntity theBlockEntity = world.m_7702_(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
      int amount = 100;
      if (theBlockEntity != null) {
        // With simulate set to false, up to 100 units are actually removed. A block entity without
        // the energy capability is left untouched.
        theBlockEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.extractEnergy(amount, false));
      }
    }
  }
}
