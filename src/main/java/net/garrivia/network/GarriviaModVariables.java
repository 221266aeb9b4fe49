/*
 * Holds gravity and air resistance as strings in saved data; get fetches the instance, and after a
 * field changes, syncData marks it to be saved.
 */
package net.garrivia.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class GarriviaModVariables {
	/** The world's values, in percent of normal, saved with the overworld so that every dimension shares them. */
	public static class MapVariables extends SavedData {
		/**
		 * Defaults to 100 until a saved tag replaces it; any text is kept, numeric or not.
		 */
		public String gravity = "100";
		public String air_resistance = "100";

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.gravity = tag.m_128461_("gravity");
			data.air_resistance = tag.m_128461_("air_resistance");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag tag) {
			tag.m_128359_("gravity", gravity);
			tag.m_128359_("air_resistance", air_resistance);
			return tag;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		public static MapVariables get(LevelAccessor world) {
			// Casts to ServerLevel, so any other accessor throws ClassCastException.
			return ((ServerLevel) world).m_142572_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, "garrivia_mapvars");
		}
	}
}
