/*
 * Client-side input layer for the guns: it registers reload and zoom key bindings, a /gun_recipe
 * command that opens RecipeScreen, a per-tick handler and a HUD callback. The tick handler turns
 * key and attack input into ReloadPayload and ShootPayload packets and adjusts sniperZoom, which
 * the HUD callback reads to draw its label. wasAttackPressed carries the attack state from one
 * tick to the next so semi-automatic guns fire once per press.
 */
package com.example.client;

import com.example.BasicGunMod;
import com.example.client.gui.RecipeScreen;
import com.example.item.GunItem;
import com.example.item.ModItems;
import com.example.network.ModMessages;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;

public class BasicGunModClient implements ClientModInitializer {
    public static class_304 reloadKey;
    public static class_304 aimKey;
    public static class_304 zoomInKey;
    public static class_304 zoomOutKey;
    /**
     * Shared by the tick handler, which keeps it between 1.5 and 10, and the HUD label; nothing
     * resets it when the rifle is lowered, so it resumes at its last value.
     */
    public static float sniperZoom = 1.5f;
    
    // Track if attack was pressed in previous tick for semi-auto
    private static boolean wasAttackPressed = false;

    @Override
    public void onInitializeClient() {
        BasicGunMod.LOGGER.info("Initializing Basic Gun Mod Client");

        reloadKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.basic_gun_mod.reload",
                82,
                class_304.class_11900.field_62556
        ));

        zoomInKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.basic_gun_mod.zoom_in",
                262,
                class_304.class_11900.field_62556
        ));

        zoomOutKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.basic_gun_mod.zoom_out",
                263,
                class_304.class_11900.field_62556
        ));

        // Register /gun_recipe command
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("gun_recipe")
                .executes(context -> {
                    // Schedule the screen opening on the main thread
                    class_310.method_1551().method_63588(() -> {
                        class_310.method_1551().method_1507(new RecipeScreen());
                    });
                    // Returns 1 as the Brigadier command result right away; the screen opens
                    // later, when the scheduled task runs.
                    return 1;
                }));
        });

        // Client-side tick for input handling and packet sending
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Returning here also leaves wasAttackPressed untouched until a player exists again.
            if (client.field_1724 == null) return;

            // Handle reload key
            while (reloadKey.method_1436()) {
                // Sends one packet per true return, so several queued presses in one tick each
                // produce a ReloadPayload.
                ClientPlayNetworking.send(new ModMessages.ReloadPayload());
            }

            // Handle shooting (Left Click)
            class_1799 mainHand = client.field_1724.method_6047();
            if (mainHand.method_7909() instanceof GunItem gun) {
                boolean attackPressed = client.field_1690.field_1886.method_1434();
                
                if (attackPressed) {
                    if (gun.isAutomatic()) {
                        // Auto: send every tick it's held
                        ClientPlayNetworking.send(new ModMessages.ShootPayload());
                    } else {
                        // Semi: send only on press (onset)
                        if (!wasAttackPressed) {
                            // Edge detection: while attack stays held across ticks, only the first
                            // tick sees wasAttackPressed false.
                            ClientPlayNetworking.send(new ModMessages.ShootPayload());
                        }
                    }
                }
                // Updated for automatic guns too, so switching from an automatic to a
                // semi-automatic gun while holding attack fires nothing until the button is
                // released and pressed again.
                wasAttackPressed = attackPressed;

                // Handle sniper zoom
                if (mainHand.method_31574(ModItems.SNIPER_RIFLE)) {
                    if (client.field_1724.method_6115()) {
                        while (zoomInKey.method_1436()) {
                            // Each step is 0.25: from 1.5, three zoom-in presses give 2.25, and 34
                            // presses reach the 10.0 cap.
                            sniperZoom = Math.min(10.0f, sniperZoom + 0.25f);
                        }
                        while (zoomOutKey.method_1436()) {
                            sniperZoom = Math.max(1.5f, sniperZoom - 0.25f);
                        }
                    }
                }
            } else {
                // Cleared when no gun is held, so switching to a semi-automatic gun with attack
                // already held fires on the first tick.
                wasAttackPressed = false;
            }
        });

        // HUD zoom indicator
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null) return;

            class_1799 mainHand = client.field_1724.method_6047();
            if (mainHand.method_31574(ModItems.SNIPER_RIFLE) && client.field_1724.method_6115()) {
                String zoomText = String.format("Zoom: %.1fx [%s / %s]", sniperZoom, 
                    zoomOutKey.method_16007().getString(), zoomInKey.method_16007().getString());
                int width = client.method_22683().method_4486();
                int height = client.method_22683().method_4502();
                // Centred horizontally: with a width of 320 and text 100 wide, x is 160 - 50 =
                // 110; y sits 30 below the vertical centre.
                drawContext.method_25303(client.field_1772, zoomText, width / 2 - client.field_1772.method_1727(zoomText) / 2, height / 2 + 30, 0xFFFFFFFF);
            }
        });
    }
}
