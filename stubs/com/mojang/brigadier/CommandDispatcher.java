// Stand-in for Brigadier: see README.md.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	/** Parses the line word by word, a matching literal before the arguments, and runs it. */
	public int execute(String line, S source) throws CommandSyntaxException {
		CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command: " + line);
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S, ?> node = root;
		for (String rest = line.strip(); !rest.isEmpty();) {
			String word = rest.split(" ", 2)[0];
			ArgumentBuilder<S, ?> next = node.children.get(word);
			CommandSyntaxException error = unknown;
			if (next == null || next.type != null || !next.requirement.test(source)) {
				next = null;
				// Takes the first argument child, in registration order, whose type parses the
				// text; Brigadier instead parses every matching branch and keeps the best result.
				for (ArgumentBuilder<S, ?> child : node.children.values()) {
					if (child.type == null || !child.requirement.test(source))
						continue;
					word = child.type.take(rest);
					try {
						arguments.put(child.name, child.type.parse(word));
						next = child;
						break;
					} catch (CommandSyntaxException e) {
						error = e;
					}
				}
				if (next == null)
					throw error;
			}
			node = next;
			rest = rest.substring(word.length()).stripLeading();
		}
		if (node.command == null)
			throw unknown;
		return node.command.run(new CommandContext<>(source, line, arguments));
	}
}
