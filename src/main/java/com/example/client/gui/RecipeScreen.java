/*
 * Shows a read-only, paged crafting guide for the mod's items. The constructor fills recipes with
 * fixed entries, each a title, a nine-cell grid in row-major order and a result stack.
 * method_25426 adds previous and next buttons that only move page, and method_25394 draws the
 * panel, the grid and the entry at page on every call. Both methods derive the panel's top-left
 * corner from the screen size with the same 176 by 166 formula, which keeps the buttons aligned
 * under the panel.
 */
package com.example.client.gui;

import com.example.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class RecipeScreen extends class_437 {
    /**
     * Index into recipes; the buttons keep it between 0 and recipes.size() - 1, and method_25394
     * reads it directly with get.
     */
    private int page = 0;
    private final List<RecipeEntry> recipes = new ArrayList<>();

    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/gui/container/crafting_table.png");


    /**
     * Holder for one page; method_25394 reads grid[0] through grid[8], so every grid needs exactly
     * nine entries, with field_8037 in the unused cells.
     */
    private static class RecipeEntry {
        class_2561 name;
        class_1799[] grid; // 9 items
        class_1799 result;

        RecipeEntry(class_2561 name, class_1799[] grid, class_1799 result) {
            this.name = name;
            this.grid = grid;
            this.result = result;
        }
    }

    public RecipeScreen() {
        super(class_2561.method_43471("gui.basic_gun_mod.recipe_title"));
        // Each new RecipeScreen builds its own list and starts at page 0.
        initRecipes();
    }

    /**
     * Adds eight entries in a fixed order that sets the page numbering: five items, then three
     * ammo entries. Grid index i maps to row i / 3 and column i % 3, so index 4 is the centre
     * cell.
     */
    private void initRecipes() {
        // Pistol
        recipes.add(new RecipeEntry(
            class_2561.method_43471("item.basic-gun-mod.pistol"),
            new class_1799[]{
                new class_1799(class_1802.field_8620), class_1799.field_8037, class_1799.field_8037,
                new class_1799(class_1802.field_8620), class_1799.field_8037, class_1799.field_8037,
                new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8781), class_1799.field_8037
            },
            new class_1799(ModItems.PISTOL)
        ));

        // Semi-Auto Pistol
        recipes.add(new RecipeEntry(
            class_2561.method_43471("item.basic-gun-mod.semi_auto_pistol"),
            new class_1799[]{
                class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                class_1799.field_8037, new class_1799(ModItems.PISTOL), class_1799.field_8037,
                class_1799.field_8037, new class_1799(class_1802.field_8725), class_1799.field_8037
            },
            new class_1799(ModItems.SEMI_AUTO_PISTOL)
        ));

        // Assault Rifle
        recipes.add(new RecipeEntry(
            class_2561.method_43471("item.basic-gun-mod.assault_rifle"),
            new class_1799[]{
                class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8620),
                new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                new class_1799(class_1802.field_8725), new class_1799(class_1802.field_8725), new class_1799(class_1802.field_8620)
            },
            new class_1799(ModItems.ASSAULT_RIFLE)
        ));

        // Sniper Rifle
        recipes.add(new RecipeEntry(
            class_2561.method_43471("item.basic-gun-mod.sniper_rifle"),
            new class_1799[]{
                class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8620),
                new class_1799(class_1802.field_8620), new class_1799(class_1802.field_27070), new class_1799(class_1802.field_8620),
                new class_1799(class_1802.field_8276), class_1799.field_8037, new class_1799(class_1802.field_8620)
            },
            new class_1799(ModItems.SNIPER_RIFLE)
        ));

        // Knife
        recipes.add(new RecipeEntry(
            class_2561.method_43471("item.basic-gun-mod.knife"),
            new class_1799[]{
                class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                class_1799.field_8037, new class_1799(class_1802.field_8600), class_1799.field_8037
            },
            new class_1799(ModItems.KNIFE)
        ));

        // Recipes for ammunition - set count 16

        // Pistol Ammo
        class_1799 pAmmo = new class_1799(ModItems.PISTOL_AMMO);
        // The 16 here and the 16 in the title's translation arguments are separate values, so
        // changing the yield means editing both.
        pAmmo.method_7939(16);
        recipes.add(new RecipeEntry(
            class_2561.method_43469("gui.basic_gun_mod.recipe_qty", class_2561.method_43471("item.basic-gun-mod.pistol_ammo"), 16),
            new class_1799[]{
                class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                class_1799.field_8037, new class_1799(class_1802.field_8675), class_1799.field_8037,
                class_1799.field_8037, new class_1799(class_1802.field_8054), class_1799.field_8037
            },
            pAmmo
        ));

        // Rifle Ammo
        class_1799 rAmmo = new class_1799(ModItems.RIFLE_AMMO);
        rAmmo.method_7939(16);
        recipes.add(new RecipeEntry(
            class_2561.method_43469("gui.basic_gun_mod.recipe_qty", class_2561.method_43471("item.basic-gun-mod.rifle_ammo"), 16),
            new class_1799[]{
                class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                class_1799.field_8037, new class_1799(class_1802.field_27022), class_1799.field_8037,
                class_1799.field_8037, new class_1799(class_1802.field_8054), class_1799.field_8037
            },
            rAmmo
        ));

        // Sniper Ammo
        class_1799 sAmmo = new class_1799(ModItems.SNIPER_AMMO);
        sAmmo.method_7939(16);
        recipes.add(new RecipeEntry(
            class_2561.method_43469("gui.basic_gun_mod.recipe_qty", class_2561.method_43471("item.basic-gun-mod.sniper_ammo"), 16),
            new class_1799[]{
                class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                new class_1799(class_1802.field_8054), new class_1799(class_1802.field_8054), class_1799.field_8037
            },
            sAmmo
        ));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int guiWidth = 176;
        int guiHeight = 166;
        // Centres the panel: on a screen 427 wide, x = (427 - 176) / 2 = 125 after integer
        // division.
        int x = (this.field_22789 - guiWidth) / 2;
        int y = (this.field_22790 - guiHeight) / 2;

        method_37063(class_4185.method_46430(class_2561.method_43471("gui.basic_gun_mod.prev"), button -> {
            // Stops at the first page; the next button stops at the last, so the index can't leave
            // the list.
            if (page > 0) page--;
        }).method_46434(x, y + guiHeight + 10, 80, 20).method_46431());

        // Placed at x + 96 with width 80, so this button ends at x + 176, flush with the panel's
        // right edge; both buttons sit 10 below the panel.
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.basic_gun_mod.next"), button -> {
            if (page < recipes.size() - 1) page++;
        }).method_46434(x + 96, y + guiHeight + 10, 80, 20).method_46431());
    }

    /**
     * Draws a one-pixel outline as four filled rectangles. Top and bottom span the full width,
     * while the sides run from y + 1 to y + height - 1, so corner pixels aren't filled twice; for
     * an 18-high cell the sides cover y + 1 up to y + 17.
     */
    private void drawBorder(class_332 context, int x, int y, int width, int height, int color) {
        context.method_25294(x, y, x + width, y + 1, color); // top
        context.method_25294(x, y + height - 1, x + width, y + height, color); // bottom
        context.method_25294(x, y + 1, x + 1, y + height - 1, color); // left
        context.method_25294(x + width - 1, y + 1, x + width, y + height - 1, color); // right
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);
        // Anything drawn by these two calls ends up under the panel; the buttons start at y + 176,
        // below the panel's bottom at y + 166, so the panel does not overlap them.
        super.method_25394(context, mouseX, mouseY, delta);

        int guiWidth = 176;
        int guiHeight = 166;
        int x = (this.field_22789 - guiWidth) / 2;
        int y = (this.field_22790 - guiHeight) / 2;

        // Background
        context.method_25294(x, y, x + guiWidth, y + guiHeight, 0xFFC6C6C6);
        drawBorder(context, x, y, guiWidth, guiHeight, 0xFF000000);

        // Crafting grid background
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Cells are 18 wide and tile with no gaps from x + 29, so the three columns span x
                // + 29 to x + 83.
                context.method_25294(x + 29 + j * 18, y + 16 + i * 18, x + 29 + j * 18 + 18, y + 16 + i * 18 + 18, 0xFF8B8B8B);
                drawBorder(context, x + 29 + j * 18, y + 16 + i * 18, 18, 18, 0xFF373737);
            }
        }
        // Result slot
        context.method_25294(x + 120, y + 31, x + 120 + 26, y + 31 + 26, 0xFF8B8B8B);
        drawBorder(context, x + 120, y + 31, 26, 26, 0xFF373737);

        // Needs a non-empty list; initRecipes has already added entries in the constructor.
        RecipeEntry entry = recipes.get(page);
        // The title is centred on the screen width, which matches the panel centre x + 88 up to
        // integer rounding, and sits 15 above the panel.
        context.method_27534(this.field_22793, entry.name, this.field_22789 / 2, y - 15, 0xFFFFFFFF);
        
        // Page number
        context.method_27534(this.field_22793, class_2561.method_43469("gui.basic_gun_mod.page", page + 1, recipes.size()), this.field_22789 / 2, y + guiHeight - 15, 0xFF404040);
        // Crafting grid
        for (int i = 0; i < 9; i++) {
            class_1799 stack = entry.grid[i];
            // Cells that method_7960 reports true for are skipped, leaving only the cell
            // background.
            if (!stack.method_7960()) {
                int col = i % 3;
                int row = i / 3;
                // Drawn one pixel in from the cell's corner to clear its border: index 5 gives
                // column 2, row 1, so the item goes to x + 66, y + 35.
                int itemX = x + 30 + col * 18;
                int itemY = y + 17 + row * 18;
                context.method_51427(stack, itemX, itemY);
                context.method_51431(this.field_22793, stack, itemX, itemY);
            }
        }

        // Result stack
        int resultX = x + 124;
        int resultY = y + 35;
        // The +1 offsets put the result at x + 125, y + 36, five pixels inside the 26-wide slot
        // drawn at x + 120, y + 31.
        context.method_51427(entry.result, resultX + 1, resultY + 1);
        context.method_51431(this.field_22793, entry.result, resultX + 1, resultY + 1);
    }
    @Override
    public boolean method_25421() {
        return false; // RecipeScreen doesn't pause the game
    }
}
