// Stand-in for Brigadier: see README.md.
package com.mojang.brigadier.arguments;

/**
 * Lacks Brigadier's getString, word and string.
 */
public class StringArgumentType {
	public static ArgumentType<String> greedyString() {
		return new ArgumentType<>() {
			public String parse(String text) {
				return text;
			}

			public String take(String rest) {
				return rest;
			}
		};
	}
}
