package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.fabricmc.loader.Loader;

/** Stand-in for the game's ServerRecipeManager: every data/<namespace>/recipe/<path>.json on the classpath, with id <namespace>:<path>. */
public class class_1863 {
    private static final class_2960 RECIPE = class_2960.method_60655("minecraft", "recipe");
    private final List<class_8786<?>> recipes = new ArrayList<>();

    public class_1863() {
        Loader.findResources("data/([^/]+)/recipe/(.+)\\.json", (match, json) -> {
            class_2960 id = class_2960.method_60655(match.group(1), match.group(2));
            // Reads every file as a shaped crafting recipe, whatever type it declares.
            recipes.add(new class_8786<>(new class_5321<>(RECIPE, id), class_1860.parse(json)));
        });
    }

    public Collection<class_8786<?>> method_8126() {
        return recipes;
    }
}
