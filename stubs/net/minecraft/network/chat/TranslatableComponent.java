// Stand-in for Minecraft/Forge: see README.md.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record TranslatableComponent(String key, Object... args) implements Component {
	/** The texts of the lang files, filled by the host at start. */
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	public String getString() {
		String text = LANGUAGE.get(key);
		return text == null ? key : String.format(text, args);
	}
}
