package com.example;

import com.example.client.BasicGunModClient;
import com.example.component.ModDataComponentTypes;

import java.util.List;

import net.fabricmc.loader.Loader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;

/** Boots the mod once as the game does, then gives each test a new server with one joined player. */
abstract class GameTest {
    /**
     * Static so the mod boots once per JVM; a second launch would add every mixin handler and
     * event listener again.
     */
    private static boolean launched;
    protected final class_310 client = class_310.method_1551();
    protected MinecraftServer server;
    protected class_3222 player;

    @BeforeEach
    void join() throws ReflectiveOperationException {
        if (!launched) {
            Loader.launch(true);
            launched = true;
        }
        server = new MinecraftServer();
        server.start();
        client.join(server);
        player = client.connection;
        // The zoom is static and outlives a test; 1.5 is the value the zoom tests expect to start
        // from.
        BasicGunModClient.sniperZoom = 1.5f;
        // A tick with nothing held, so an attack held in the last test is not remembered.
        client.tick();
    }

    protected class_1799 give(int slot, class_1792 item, int count) {
        class_1799 stack = new class_1799(item);
        stack.method_7939(count);
        player.method_31548().setStack(slot, stack);
        return stack;
    }

    protected static int rounds(class_1799 stack) {
        return stack.method_58695(ModDataComponentTypes.CURRENT_AMMO, 0);
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            client.tick();
        }
    }

    /**
     * Only text draws, in draw order; tests pick entries by their position in this list.
     */
    protected static List<String> texts(class_332 context) {
        return context.calls.stream().filter(call -> call.kind().equals("text")).map(class_332.Call::text).toList();
    }
}
