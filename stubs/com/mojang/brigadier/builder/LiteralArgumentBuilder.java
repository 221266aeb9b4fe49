// Stand-in for Brigadier: see README.md.
package com.mojang.brigadier.builder;

/**
 * No build(): builders serve as nodes.
 */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	LiteralArgumentBuilder(String name) {
		super(name, null);
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}
}
