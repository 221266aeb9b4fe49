/*
 * Reports or replaces the world-wide gravity string in GarriviaModVariables.MapVariables, replying
 * to Player sources the same way the air resistance procedure does. On a ServerLevel it then calls
 * m_8615_ with the level's m_8044_() value cast to int.
 */
package net.garrivia.procedures;

import java.util.HashMap;

import net.garrivia.network.GarriviaModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GravityCommandExecutedProcedure {
  public static void execute(LevelAccessor world, Entity entity, HashMap cmdparams) {
    if (entity == null || cmdparams == null)
      return;
    // An absent or empty first argument means only the current value is shown.
    if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("")) {
      if (entity instanceof Player player && !player.f_19853_.m_5776_()) {
        player.m_5661_(new TextComponent(("Gravity is currently set to " + (GarriviaModVariables.MapVariables.get(world).gravity) + "% of normal gravity")), false);
      }
    } else {
      // Any non-empty text is stored as is, with no numeric validation.
      GarriviaModVariables.MapVariables.get(world).gravity = (cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "");
      GarriviaModVariables.MapVariables.get(world).syncData(world);
      if (entity instanceof Player player && !player.f_19853_.m_5776_()) {
        player.m_5661_(new TextComponent(("Set gravity to " + (GarriviaModVariables.MapVariables.get(world).gravity) + "% of normal gravity")), false);
      }
    }
    // This runs whether gravity was only reported or was changed.
    if (world instanceof ServerLevel _serverWorld) {
      _serverWorld.m_8615_((int) world.m_8044_());
    }
  }
}
