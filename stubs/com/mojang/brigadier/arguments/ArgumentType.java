// Stand-in for Brigadier: see README.md.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(String text) throws CommandSyntaxException;

	/** What the argument reads of the rest of the line. */
	default String take(String rest) {
		return rest.split(" ", 2)[0];
	}
}
