package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the game's Recipe, read as a shaped crafting recipe: the 3 by 3 grid (row-major,
 * null where empty) as its pattern lays the items out, and the result.
 */
public record class_1860(class_1792[] grid, class_1799 result) {
    public static class_1860 parse(String json) {
        JsonObject recipe = JsonParser.parseString(json).getAsJsonObject();
        JsonObject key = recipe.getAsJsonObject("key");
        JsonArray pattern = recipe.getAsJsonArray("pattern");
        class_1792[] grid = new class_1792[9];
        for (int row = 0; row < pattern.size(); row++) {
            String line = pattern.get(row).getAsString();
            for (int col = 0; col < line.length(); col++) {
                if (line.charAt(col) != ' ') {
                    // Each key must be a single item id here; the game also takes tags and lists.
                    grid[row * 3 + col] = item(key.get(String.valueOf(line.charAt(col))).getAsString());
                }
            }
        }
        JsonObject result = recipe.getAsJsonObject("result");
        class_1799 stack = new class_1799(item(result.get("id").getAsString()));
        stack.method_7939(result.has("count") ? result.get("count").getAsInt() : 1);
        return new class_1860(grid, stack);
    }

    private static class_1792 item(String id) {
        return class_7923.field_41178.get(class_2960.parse(id));
    }
}
