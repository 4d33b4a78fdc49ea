package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.server.MinecraftServer;

/** Stand-in for the game's ServerPlayerEntity: a player in the server's world, with the ids of the recipes it has unlocked. */
public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public final Set<class_2960> unlockedRecipes = new LinkedHashSet<>();

    public class_3222(MinecraftServer server) {
        super(server.world, new class_1661());
        this.server = server;
    }

    /** Returns how many of the recipes were not unlocked before. */
    public int method_7254(Collection<class_8786<?>> recipes) {
        int unlocked = 0;
        for (class_8786<?> recipe : recipes) {
            if (unlockedRecipes.add(recipe.comp_1932().method_29177())) {
                unlocked++;
            }
        }
        return unlocked;
    }
}
