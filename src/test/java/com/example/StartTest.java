/*
 * Checks what start-up leaves registered. Under the mod namespace there should be the ammo data
 * component, the eight items, and the item group with its stacks and title. The two
 * client-to-server payloads need codecs and receivers. On the client there should be three key
 * bindings, the recipe command, and the tick and HUD listeners.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.component.ModDataComponentTypes;
import com.example.item.ModItems;
import com.example.network.ModMessages;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    private static class_2960 id(String path) {
        // Ids in the basic-gun-mod namespace, the one RecipeTest expects in the start log.
        return class_2960.method_60655("basic-gun-mod", path);
    }

    @Test
    void modStartRegistersComponentItemsGroupAndPayloads() {
        assertSame(ModDataComponentTypes.CURRENT_AMMO, class_7923.field_49658.get(id("current_ammo")));
        List<Object> items = List.of(ModItems.PISTOL, ModItems.SEMI_AUTO_PISTOL, ModItems.ASSAULT_RIFLE, ModItems.SNIPER_RIFLE,
                ModItems.KNIFE, ModItems.PISTOL_AMMO, ModItems.RIFLE_AMMO, ModItems.SNIPER_AMMO);
        List<String> names = List.of("pistol", "semi_auto_pistol", "assault_rifle", "sniper_rifle", "knife", "pistol_ammo", "rifle_ammo", "sniper_ammo");
        for (int i = 0; i < names.size(); i++) {
            // Each name must give the very same instance; the two lists pair items with names by
            // position.
            assertSame(items.get(i), class_7923.field_41178.get(id(names.get(i))));
        }
        assertSame(ModItems.MOD_ITEM_GROUP, class_7923.field_44687.get(id("guns")));
        // The group shows the same items in the same order as the list.
        assertEquals(items, ModItems.MOD_ITEM_GROUP.displayStacks().stream().map(class_1799::method_7909).toList());
        assertEquals("Guns", ModItems.MOD_ITEM_GROUP.displayName.getString());
        assertNotNull(PayloadTypeRegistry.playC2S().codec(ModMessages.ReloadPayload.ID));
        assertNotNull(PayloadTypeRegistry.playC2S().codec(ModMessages.ShootPayload.ID));
        assertTrue(ServerPlayNetworking.hasReceiver(ModMessages.ReloadPayload.ID));
        assertTrue(ServerPlayNetworking.hasReceiver(ModMessages.ShootPayload.ID));
    }

    @Test
    void clientStartRegistersKeysCommandAndHooks() {
        // 82 is 'R', the reload key ShootingTest presses; 262 and 263 are the zoom keys it uses.
        Map<String, Integer> bindings = Map.of("key.basic_gun_mod.reload", 82, "key.basic_gun_mod.zoom_in", 262, "key.basic_gun_mod.zoom_out", 263);
        bindings.forEach((key, code) -> assertTrue(client.field_1690.allKeys.stream().anyMatch(b -> b.translationKey.equals(key) && b.code == code), key));
        // The command returns true here, while ScreenTest shows /gun_recipes gives false.
        assertTrue(client.command("/gun_recipe"));
        // The checks only show that some listener is registered, not which one.
        assertFalse(ClientTickEvents.END_CLIENT_TICK.listeners.isEmpty());
        assertFalse(HudRenderCallback.EVENT.listeners.isEmpty());
    }
}
