// Stand-in for Brigadier's CommandDispatcher, not the real Brigadier: input split on spaces.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final Map<String, ArgumentBuilder<S>> commands = new HashMap<>();

    public void register(ArgumentBuilder<S> command) {
        commands.put(command.name, command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // Unlike Brigadier, no argument can contain a space, since input splits on spaces.
        String[] words = input.trim().split(" +");
        ArgumentBuilder<S> command = commands.get(words[0]);
        if (command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + words[0]);
        return command.execute(words, 0, source, new HashMap<>());
    }
}
