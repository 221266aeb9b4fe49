// Stand-in for Brigadier: see README.md.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/** A node of the command tree, built in place; type is null for a literal. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final String name;
	public final ArgumentType<?> type;
	public final Map<String, ArgumentBuilder<S, ?>> children = new LinkedHashMap<>();
	public Predicate<S> requirement = s -> true;
	public Command<S> command;

	ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	/** Adds the child, or merges it into the child of the same name as Brigadier does. */
	public T then(ArgumentBuilder<S, ?> child) {
		ArgumentBuilder<S, ?> old = children.putIfAbsent(child.name, child);
		if (old != null) {
			if (child.command != null)
				old.command = child.command;
			child.children.values().forEach(old::then);
		}
		return self();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return self();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return self();
	}

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}
}
