/*
 * Replaces the vanilla crosshair while the main-hand item is a gun, by cancelling the hooked HUD
 * method at its head and drawing filled rectangles instead. While a sniper rifle is in use, it
 * draws a square scope with black borders, screen-wide cross lines and a red center dot that
 * splits into four when the player moves. In every other gun state it draws four short white lines
 * whose gap widens for hip-firing a sniper, sprinting or moving, in the same order of checks as
 * GunItem's shot spread. With no player or a non-gun item, vanilla drawing proceeds.
 */
package com.example.mixin;

import com.example.item.GunItem;
import com.example.item.ModItems;

import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class CrosshairMixin {

    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void onRenderCrosshair(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // With no player, such as before joining a world, vanilla drawing is left untouched.
        if (client.field_1724 == null) return;

        // Check if the item in mainhand is a GunItem
        if (!(client.field_1724.method_6047().method_7909() instanceof GunItem)) {
            return;
        }

        // Cancel drawing default crosshair
        ci.cancel();

        int scaledWidth = context.method_51421();
        int scaledHeight = context.method_51443();
        int centerX = scaledWidth / 2;
        int centerY = scaledHeight / 2;

        // Sniper Scope logic
        boolean isScoping = client.field_1724.method_6047().method_31574(ModItems.SNIPER_RIFLE) && client.field_1724.method_6115();

        // Scoping needs both the sniper in the main hand and active item use, which GunItem's use
        // handler starts.
        if (isScoping) {
            // Square view area centered on screen
            int size = Math.min(scaledWidth, scaledHeight);
            int x = (scaledWidth - size) / 2;
            int y = (scaledHeight - size) / 2;
            
            // Black bars around the square view area
            int blackColor = 0xFF000000;
            // Top
            context.method_25294(0, 0, scaledWidth, y, blackColor);
            // Bottom
            context.method_25294(0, y + size, scaledWidth, scaledHeight, blackColor);
            // Left
            context.method_25294(0, y, x, y + size, blackColor);
            // Right
            context.method_25294(x + size, y, scaledWidth, y + size, blackColor);

            // Center cross lines
            int lineWidth = 1;
            // These 1-pixel black lines span the whole screen and cross at its center.
            context.method_25294(0, centerY, scaledWidth, centerY + lineWidth, blackColor); // Horizontal Center
            context.method_25294(centerX, 0, centerX + lineWidth, scaledHeight, blackColor); // Vertical Center
            
                    // Red dot in the center, dispersed when moving
                    float dispersion = 0;
                    // Sprinting is checked first, so a sprinting player gets 15 even though they
                    // are also moving.
                    if (client.field_1724.method_5624()) {
                        dispersion = 15.0f; // Higher dispersion when sprinting
                    } else if (client.field_1724.method_18798().method_37268() > 0.001) {
                        dispersion = 8.0f; // Medium dispersion when moving
                    }
                    
                    int redColor = 0xFFFF0000;
                    if (dispersion > 0) {
                        // Four dots around the center
                        int d = (int) dispersion;
                        // Each dot is a 3x3 square centered d pixels from the middle, e.g. d = 8
                        // puts the top dot on rows centerY-9 through centerY-7.
                        context.method_25294(centerX - 1, centerY - d - 1, centerX + 2, centerY - d + 2, redColor);
                        context.method_25294(centerX - 1, centerY + d - 1, centerX + 2, centerY + d + 2, redColor);
                        context.method_25294(centerX - d - 1, centerY - 1, centerX - d + 2, centerY + 2, redColor);
                        context.method_25294(centerX + d - 1, centerY - 1, centerX + d + 2, centerY + 2, redColor);
                    } else {
                        // A still player gets a single 3x3 dot over the center pixel.
                        context.method_25294(centerX - 1, centerY - 1, centerX + 2, centerY + 2, redColor);
                    }
                    
                    ci.cancel();
                    // Returns so the gun crosshair below is not drawn over the scope.
                    return;
        }

        // Custom Gun Crosshair
        // Crosshair spreads when we sprint/move
        float spread = 0.0f;
        // Unlike the shot spread, a still player still gets a 2-pixel gap, so the four lines never
        // meet.
        if (client.field_1724.method_6047().method_31574(ModItems.SNIPER_RIFLE) && !client.field_1724.method_6115()) {
             spread = 30.0f; // Huge hip fire dispersion for sniper
        } else if (client.field_1724.method_5624()) {
             spread = 10.0f;
        } else if (client.field_1724.method_18798().method_37268() > 0.001) { // walking
             spread = 5.0f;
        } else {
             spread = 2.0f;
        }

        // Draw 4 lines
        int color = 0xFFFFFFFF;
        // Each line is 3 pixels long and starts just past the gap, e.g. spread 5 puts the top line
        // on rows centerY-8 to centerY-6 and the bottom line on rows centerY+6 to centerY+8.
        int length = 3;
        
        // Top
        context.method_25294(centerX, centerY - (int)spread - length, centerX + 1, centerY - (int)spread, color);
        // Bottom
        context.method_25294(centerX, centerY + (int)spread + 1, centerX + 1, centerY + (int)spread + length + 1, color);
        // Left
        context.method_25294(centerX - (int)spread - length, centerY, centerX - (int)spread, centerY + 1, color);
        // Right
        context.method_25294(centerX + (int)spread + 1, centerY, centerX + (int)spread + length + 1, centerY + 1, color);
    }
}
