/*
 * Registers an integer item data component, saved with Codec.INT, that holds a gun's loaded
 * rounds; calling registerDataComponentTypes loads this class so the static registration runs.
 */
package com.example.component;

import com.example.BasicGunMod;
import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModDataComponentTypes {
    public static final class_9331<Integer> CURRENT_AMMO = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("basic-gun-mod", "current_ammo"),
            class_9331.<Integer>method_57873()
                    .method_57881(Codec.INT)
                    .method_57880()
    );

    /**
     * Only logs, but calling it triggers this class's static initializer, which registers
     * CURRENT_AMMO.
     */
    public static void registerDataComponentTypes() {
        BasicGunMod.LOGGER.info("Registering Data Component Types for basic-gun-mod");
    }
}
