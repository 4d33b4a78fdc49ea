/*
 * Checks that the mod's recipes reach a new player and the recipe book on a fresh server. Each mod
 * recipe is unlocked for the joined player. Server start logs its namespaces without repeats. The
 * screen opened by /gun_recipe draws each shipped recipe's grid, result and count, page by page,
 * as the server's recipe holds them.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1860;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class RecipeTest extends GameTest {
    @Test
    void joiningPlayerHasEveryModRecipeAndNoOther() {
        // The player's unlocked recipe ids as strings, so they compare to the literal set below.
        Set<String> unlocked = player.unlockedRecipes.stream().map(class_2960::toString).collect(Collectors.toSet());
        assertEquals(Set.of("basic-gun-mod:pistol", "basic-gun-mod:semi_auto_pistol", "basic-gun-mod:assault_rifle", "basic-gun-mod:sniper_rifle",
                "basic-gun-mod:knife", "basic-gun-mod:pistol_ammo", "basic-gun-mod:rifle_ammo", "basic-gun-mod:sniper_ammo"), unlocked);
        // The recipe manager holds nine recipes, one more than the eight ids unlocked above.
        assertEquals(9, server.method_3772().method_8126().size());
    }

    @Test
    void serverStartLogsEachNamespaceOnce() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.err is swapped for a buffer only around start and restored in finally, so a
        // failing start cannot leave later output captured.
        System.setErr(new PrintStream(log, true));
        try {
            new MinecraftServer().start();
        } finally {
            System.setErr(err);
        }
        // orElseThrow fails the test if start never logs the marker line.
        String line = log.toString().lines().filter(l -> l.contains("Loaded namespaces: ")).findFirst().orElseThrow();
        // The text after ': ' is split on ', ', so "Loaded namespaces: minecraft, basic-gun-mod"
        // gives two entries.
        List<String> namespaces = Arrays.asList(line.substring(line.indexOf(": ") + 2).split(", "));
        // The size check catches a repeated namespace, which the set comparison below would hide.
        assertEquals(2, namespaces.size());
        assertEquals(Set.of("basic-gun-mod", "minecraft"), Set.copyOf(namespaces));
    }

    @Test
    void recipeBookShowsTheShippedRecipes() {
        client.command("/gun_recipe");
        // The screen opens only on the next tick, not during the command.
        client.tick();
        // Top-left corner of a 176 by 166 panel centred on the screen.
        int left = (client.currentScreen.field_22789 - 176) / 2;
        int top = (client.currentScreen.field_22790 - 166) / 2;
        for (int page = 0; page < 8; page++) {
            List<class_332.Call> calls = client.render().calls;
            String[] grid = new String[9];
            for (class_332.Call call : calls) {
                // Cells are 18 pixels apart, starting 30 right of and 17 below the panel corner;
                // x1 = left + 66 gives col (66 - 30) / 18 = 2.
                int col = (call.x1() - left - 30) / 18;
                int row = (call.y1() - top - 17) / 18;
                // Only items drawn left of left + 120 fill the grid.
                if (call.kind().equals("item") && call.x1() < left + 120) {
                    grid[row * 3 + col] = call.text();
                }
            }
            // The last item drawn is taken as the page's result; reduce keeps the later of each
            // pair.
            class_332.Call result = calls.stream().filter(c -> c.kind().equals("item")).reduce((a, b) -> b).orElseThrow();
            // The first text after the result is its count; with none, the count is taken as 1.
            String count = calls.subList(calls.indexOf(result), calls.size()).stream().filter(c -> c.kind().equals("text")).map(class_332.Call::text).findFirst().orElse("1");
            // Matches the server recipe whose id equals the result item's name, so each result's
            // id must equal its recipe's id.
            class_1860 recipe = server.method_3772().method_8126().stream().filter(r -> r.comp_1932().method_29177().toString().equals(result.text()))
                    .map(r -> (class_1860) r.value()).findFirst().orElseThrow();
            assertArrayEquals(Arrays.stream(recipe.grid()).map(item -> item == null ? null : item.toString()).toArray(), grid, result.text());
            assertEquals(String.valueOf(recipe.result().method_7947()), count, result.text());
            assertEquals(result.text(), recipe.result().method_7909().toString());
            // A click below the 166-high panel turns the page; eight of them walk the eight pages.
            client.click(left + 100, top + 180);
        }
    }
}
