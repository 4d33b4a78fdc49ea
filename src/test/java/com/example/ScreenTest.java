/*
 * Drives client rendering and input to check the gun HUD. It covers the narrowing field of view
 * while a gun is used and the custom crosshair, whose gap widens with movement. It also covers the
 * sniper scope's side bars and zoom text, recipe book paging, and the ammo bar on a gun's item
 * overlay. Draws are read back from the draw context's recorded calls and matched by kind,
 * position, colour and text.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.client.BasicGunModClient;
import com.example.client.gui.RecipeScreen;
import com.example.component.ModDataComponentTypes;
import com.example.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class ScreenTest extends GameTest {
    /**
     * Centre of the 480 by 270 test screen, where the crosshair and zoom text are placed.
     */
    private static final int CENTER_X = 240;
    private static final int CENTER_Y = 135;

    private float fov() {
        return client.field_1724.method_3118(true, 1.0f);
    }

    /** The y at which the top arm of the gun crosshair ends: its gap above the centre. */
    private int crosshairGap() {
        // Takes the white fill on the centre column that ends above the centre, the top arm, and
        // returns its distance from the centre. It returns -1 when no such arm is drawn, as with
        // the sprite crosshair.
        return client.render().calls.stream().filter(c -> c.kind().equals("fill") && c.x1() == CENTER_X && c.y2() < CENTER_Y && c.color() == 0xFFFFFFFF)
                .mapToInt(c -> CENTER_Y - c.y2()).findFirst().orElse(-1);
    }

    private void clickButton(String label) {
        class_332.Call button = client.render().calls.stream().filter(c -> label.equals(c.text())).findFirst().orElseThrow();
        // Clicks one pixel in from where the button's label is drawn, so the click lands on the
        // button.
        client.click(button.x1() + 1, button.y1() + 1);
    }

    @Test
    void fovIsScaledWhileAGunIsInUse() {
        assertEquals(1.0f, fov());
        give(0, ModItems.SNIPER_RIFLE, 1);
        BasicGunModClient.sniperZoom = 2.5f;
        client.use();
        // The sniper's zoom divides the field of view by sniperZoom: 1 / 2.5 = 0.4.
        assertEquals(1.0f / 2.5f, fov());
        give(0, ModItems.ASSAULT_RIFLE, 1);
        client.use();
        // The assault rifle's 1 / 1.5 does not follow sniperZoom, which is still 2.5 here.
        assertEquals(1.0f / 1.5f, fov());
        give(0, ModItems.PISTOL, 1);
        client.use();
        assertEquals(0.9f, fov());
    }

    @Test
    void gunCrosshairReplacesVanillasAndSpreadsByState() {
        assertTrue(client.render().calls.stream().anyMatch(c -> c.kind().equals("sprite")));
        give(0, ModItems.PISTOL, 1);
        assertTrue(client.render().calls.stream().noneMatch(c -> c.kind().equals("sprite")));
        // Four white fills are the crosshair's four arms, drawn in place of the sprite.
        assertEquals(4, client.render().calls.stream().filter(c -> c.color() == 0xFFFFFFFF).count());
        assertEquals(2, crosshairGap());
        client.move(false, new class_243(0.1, 0, 0));
        // The gap grows from 2 at rest to 5 with sideways motion, and to 10 with the same motion
        // and move's flag set.
        assertEquals(5, crosshairGap());
        client.move(true, new class_243(0.1, 0, 0));
        assertEquals(10, crosshairGap());
        // Motion is stopped, so the sniper's gap of 30 is measured at rest.
        client.move(false, new class_243(0, 0, 0));
        give(0, ModItems.SNIPER_RIFLE, 1);
        assertEquals(30, crosshairGap());
        client.use();
        // The 270-high screen leaves 105-wide black bars beside the square scope.
        assertTrue(client.render().calls.contains(new class_332.Call("fill", 0, 0, 105, 270, 0xFF000000, null)));
    }

    @Test
    void zoomIsShownUnderTheCentreOnlyWhileScoped() {
        give(0, ModItems.SNIPER_RIFLE, 1);
        // Before use() nothing draws text, so the zoom label shows only while scoped.
        assertTrue(texts(client.render()).isEmpty());
        client.use();
        class_332.Call zoom = client.render().calls.stream().filter(c -> c.kind().equals("text")).findFirst().orElseThrow();
        assertEquals("Zoom: 1.5x [Left Arrow / Right Arrow]", zoom.text());
        assertEquals(CENTER_Y + 30, zoom.y1());
    }

    @Test
    void recipeBookPagesThroughEveryRecipe() {
        // The misspelt command is refused with false, and no screen opens on the following tick.
        assertFalse(client.command("/gun_recipes"));
        client.tick();
        assertNull(client.currentScreen);
        client.command("/gun_recipe");
        // The command alone opens nothing; the screen appears on the next tick.
        assertNull(client.currentScreen);
        client.tick();
        RecipeScreen screen = assertInstanceOf(RecipeScreen.class, client.currentScreen);
        assertFalse(screen.method_25421());

        List<String> titles = new ArrayList<>();
        // Nine Next clicks over eight pages: the last click stays on page 8, so its title appears
        // twice.
        for (int page = 0; page < 9; page++) {
            // On each page the third text is the title, after the Prev and Next labels.
            titles.add(texts(client.render()).get(2));
            clickButton("Next");
        }
        assertEquals(List.of("Pistol", "Semi-Auto Pistol", "Assault Rifle", "Sniper Rifle", "Knife", "Pistol Ammo x16", "Rifle Ammo x16",
                "Sniper Ammo x16", "Sniper Ammo x16"), titles);
        // Page 8 draws its count of 16 after the page label, while page 1 draws no count at all.
        assertEquals(List.of("Prev", "Next", "Sniper Ammo x16", "Page 8/8", "16"), texts(client.render()));
        // Nine Prev clicks likewise stop at page 1.
        for (int page = 0; page < 9; page++) {
            clickButton("Prev");
        }
        assertEquals(List.of("Prev", "Next", "Pistol", "Page 1/8"), texts(client.render()));
    }

    @Test
    void gunOverlayDrawsAGreenAmmoBar() {
        class_1799 rifle = new class_1799(ModItems.ASSAULT_RIFLE);
        rifle.method_57379(ModDataComponentTypes.CURRENT_AMMO, 15);
        class_332 context = new class_332();
        context.method_51431(client.field_1772, rifle, 0, 0);
        // The overlay is drawn into a new context at 0,0. Its second call is the green bar, 7
        // pixels wide at x 2 and y 13, with 15 rounds loaded.
        assertEquals(new class_332.Call("fill", 2, 13, 2 + 7, 14, 0xFF00FF00, null), context.calls.get(1));
    }
}
