// Stand-in for Minecraft/Forge: see README.md.
package net.minecraftforge.common.util;

import java.util.function.Consumer;

public record LazyOptional<T>(T value) {
	public void ifPresent(Consumer<? super T> consumer) {
		if (value != null)
			consumer.accept(value);
	}
}
