package net.minecraft.server;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1863;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

/** Stand-in for the game's integrated server: one world, the recipes, the joined players and the tasks queued for the next tick. */
public class MinecraftServer {
    public final class_3218 world = new class_3218();
    public final List<class_3222> players = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private class_1863 recipeManager;

    public void start() {
        recipeManager = new class_1863();
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    /** A player joins: it gets its player entity and connection handler, then the join event fires. */
    public class_3222 join() {
        class_3222 player = new class_3222(this);
        players.add(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, this);
        return player;
    }

    public class_1863 method_3772() {
        return recipeManager;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs the tasks queued before this tick, then advances each player's cooldowns and item use. */
    public void tick() {
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
        for (class_3222 player : players) {
            player.method_7357().tick();
            player.tickItemUse();
        }
    }
}
