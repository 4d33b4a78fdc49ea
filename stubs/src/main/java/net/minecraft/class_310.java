package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the game's MinecraftClient: the window, options, HUD and screen, the player joined
 * to the integrated server, the client tick and frame, and the input a player gives.
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1041 window = new class_1041();
    private final class_329 inGameHud = new class_329();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private CommandDispatcher<FabricClientCommandSource> commands;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724;
    public class_437 currentScreen;
    /** The server's player at the other end of this client's connection. */
    public class_3222 connection;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_63588(Runnable task) {
        tasks.add(task);
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.method_4502());
        }
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Joins the server: both sides' players share one inventory, and the client commands are registered anew. */
    public void join(MinecraftServer server) {
        field_1690.allKeys.forEach(class_304::release);
        method_1507(null);
        connection = server.join();
        field_1724 = new class_746(new class_1937(true), connection.method_31548());
        commands = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(commands, null);
    }

    /** One client tick: the tick event, the tasks queued before it, item use; then the integrated server's tick. */
    public void tick() {
        // The game fires this Fabric event at the end of its client tick; here it fires first,
        // before queued tasks and item use.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
        field_1724.tickItemUse();
        // The game ticks its integrated server on its own thread; here that tick runs inside the
        // client's tick.
        connection.server.tick();
    }

    /** Draws one frame: the HUD, then the current screen. */
    public class_332 render() {
        class_332 context = new class_332();
        inGameHud.render(context, new class_9779());
        if (currentScreen != null) {
            currentScreen.method_25394(context, 0, 0, 0);
        }
        return context;
    }

    /** Presses or releases a key or mouse button, for every binding on that code. */
    public void key(int code, boolean down) {
        for (class_304 binding : field_1690.allKeys) {
            if (binding.code == code) {
                binding.set(down);
            }
        }
    }

    /** Right-click: the held item is used on both sides. */
    public void use() {
        for (class_1657 player : new class_1657[] {field_1724, connection}) {
            if (!player.method_6047().method_7960()) {
                player.method_6047().method_7909().method_7836(player.method_73183(), player, class_1268.MAIN_HAND);
            }
        }
    }

    public void stopUsing() {
        field_1724.stopUsingItem();
        connection.stopUsingItem();
    }

    public void move(boolean sprinting, class_243 velocity) {
        for (class_1657 player : new class_1657[] {field_1724, connection}) {
            player.sprinting = sprinting;
            player.velocity = velocity;
        }
    }

    /** Types a command line; an unknown command is an error that returns false. */
    public boolean command(String line) {
        try {
            commands.execute(line.substring(1), null);
            return true;
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
            return false;
        }
    }

    /** Clicks the current screen at a point. */
    public void click(int x, int y) {
        if (currentScreen != null) {
            currentScreen.click(x, y);
        }
    }
}
