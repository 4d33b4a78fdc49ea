/*
 * Ignores its arguments and plays one fixed session, unlike the game's Main, which parses launch
 * options and opens the game window.
 */
package net.minecraft.client.main;

import net.fabricmc.loader.Loader;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_9331;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the game's launcher: boots the loader with the mods on the classpath, starts the
 * integrated server, joins one player and plays a short session, printing what came back.
 */
public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        Loader.launch(true);
        MinecraftServer server = new MinecraftServer();
        server.start();
        class_310 client = class_310.method_1551();
        client.join(server);
        class_3222 player = client.connection;
        System.out.println("Joined: " + player.unlockedRecipes.size() + " recipes unlocked");

        class_1309 target = new class_1309(server.world, 0, 0, 10);
        class_1661 inventory = player.method_31548();
        inventory.setStack(0, stack("pistol", 1));
        inventory.setStack(1, stack("pistol_ammo", 16));
        client.key(0, true);
        client.tick();
        client.key(0, false);
        System.out.println("Shot a target 10 blocks ahead: health " + target.health + ", pistol rounds " + rounds(inventory.method_5438(0)));
        for (int i = 0; i < 20; i++) {
            client.tick();
        }
        client.key('R', true);
        client.tick();
        System.out.println("Reloaded: pistol rounds " + rounds(inventory.method_5438(0)) + ", ammo left " + inventory.method_5438(1).method_7947());

        inventory.setStack(2, stack("sniper_rifle", 1));
        inventory.selectedSlot = 2;
        client.use();
        client.key(262, true);
        client.tick();
        System.out.println("Scoped the sniper rifle: FOV multiplier " + client.field_1724.method_3118(true, 1.0f) + ", HUD " + texts(client.render()));
        client.stopUsing();

        client.command("/gun_recipe");
        client.tick();
        class_332.Call next = client.render().calls.stream().filter(call -> "Next".equals(call.text())).findFirst().orElseThrow();
        client.click((next.x1() + next.x2()) / 2, (next.y1() + next.y2()) / 2);
        System.out.println("Recipe book after Next: " + texts(client.render()));
    }

    private static class_1799 stack(String name, int count) {
        class_1799 stack = new class_1799(class_7923.field_41178.get(class_2960.method_60655("basic-gun-mod", name)));
        stack.method_7939(count);
        return stack;
    }

    @SuppressWarnings("unchecked")
    private static int rounds(class_1799 stack) {
        return stack.method_58695((class_9331<Integer>) class_7923.field_49658.get(class_2960.method_60655("basic-gun-mod", "current_ammo")), 0);
    }

    private static String texts(class_332 context) {
        return context.calls.stream().filter(call -> call.kind().equals("text")).map(class_332.Call::text).toList().toString();
    }
}
