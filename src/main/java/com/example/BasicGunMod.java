/*
 * Sets up the mod on load by registering data component types, then items, then client-to-server
 * packets. It then hooks two server events that each walk the server's recipe collection. One
 * hands every joining player the recipes whose method_12836 string equals MOD_ID. The other logs
 * every distinct such string once the server starts.
 */
package com.example;

import com.example.component.ModDataComponentTypes;
import com.example.item.ModItems;
import com.example.network.ModMessages;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_8786;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BasicGunMod implements ModInitializer {
    public static final String MOD_ID = "basic-gun-mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Basic Gun Mod");

        ModDataComponentTypes.registerDataComponentTypes();
        ModItems.registerModItems();
        ModMessages.registerC2SPackets();

        // Unlock this mod's recipes for every joining player
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // Built fresh for each join; a recipe passes only on an exact, case-sensitive match
            // with MOD_ID.
            List<class_8786<?>> modRecipes = new ArrayList<>();
            for (var recipe : server.method_3772().method_8126()) {
                if (recipe.comp_1932().method_29177().method_12836().equals(MOD_ID)) {
                    modRecipes.add(recipe);
                }
            }
            handler.field_14140.method_7254(modRecipes);
        });

        // Diagnostic: Log all loaded namespaces on server start
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // The HashSet drops repeats, so each string is logged once, in no fixed order.
            Set<String> namespaces = new HashSet<>();
            for (var recipe : server.method_3772().method_8126()) {
                namespaces.add(recipe.comp_1932().method_29177().method_12836());
            }
            LOGGER.info("Loaded namespaces: " + String.join(", ", namespaces));
        });
    }
}
