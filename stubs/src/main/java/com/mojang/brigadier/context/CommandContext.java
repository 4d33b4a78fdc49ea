package com.mojang.brigadier.context;

/** Stand-in for Brigadier's CommandContext: the source a command runs for. */
public record CommandContext<S>(S source) {
}
