// Stand-in for Brigadier's argument builders, not the real Brigadier: a builder is also its command tree node.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ArgumentBuilder<S> {
    public final String name;
    private final ArgumentType<?> type;
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    // A null type makes a literal.
    public ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    // Runs words[index..] from this node, which has matched words[index].
    public int execute(String[] words, int index, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        // Brigadier skips a node whose requirement fails, so the input reads as unknown; this
        // throws a permission message instead.
        if (!requirement.test(source)) throw new CommandSyntaxException("You do not have permission to use this command");
        if (type != null) arguments.put(name, type.parse(words[index]));
        if (index + 1 == words.length) {
            if (command == null) throw new CommandSyntaxException("Unknown or incomplete command");
            return command.run(new CommandContext<>(source, arguments));
        }
        for (ArgumentBuilder<S> child : children) {
            // The first matching child wins with no backtracking, while Brigadier tries every
            // match.
            if (child.type != null || child.name.equals(words[index + 1])) {
                return child.execute(words, index + 1, source, arguments);
            }
        }
        throw new CommandSyntaxException("Incorrect argument for command: " + words[index + 1]);
    }
}
