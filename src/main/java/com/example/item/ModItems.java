/*
 * Creates and registers the mod's items and its creative item group in static initializers, which
 * run when the class is first used. Each item gets a registry key from key, and that key must
 * match the one passed to registerItem; gun stats are the GunItem constructor arguments. The ammo
 * items are declared first because the guns take them as their required ammo. registerModItems
 * registers the group and fills it through a Fabric entries event.
 */
package com.example.item;

import com.example.BasicGunMod;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {
    /**
     * Builds an item registry key in the basic-gun-mod namespace; the item settings and the
     * registration both call it with the same name.
     */
    private static class_5321<class_1792> key(String name) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("basic-gun-mod", name));
    }

    /**
     * Ammo stacks keep the default stack size, while the guns and knife are capped at 1 per stack.
     */
    public static final class_1792 PISTOL_AMMO = registerItem("pistol_ammo", new AmmoItem(new class_1792.class_1793().method_63686(key("pistol_ammo"))));
    public static final class_1792 RIFLE_AMMO = registerItem("rifle_ammo", new AmmoItem(new class_1792.class_1793().method_63686(key("rifle_ammo"))));
    public static final class_1792 SNIPER_AMMO = registerItem("sniper_ammo", new AmmoItem(new class_1792.class_1793().method_63686(key("sniper_ammo"))));

    // Pistol: 12 ammo, not automatic, cooldown 10 ticks
    public static final class_1792 PISTOL = registerItem("pistol", new GunItem(
            new class_1792.class_1793().method_63686(key("pistol")).method_7889(1), 12, 10, 10.0f, PISTOL_AMMO, false));

    // Semi Auto Pistol: 15 ammo, automatic, cooldown 4 ticks
    public static final class_1792 SEMI_AUTO_PISTOL = registerItem("semi_auto_pistol", new GunItem(
            new class_1792.class_1793().method_63686(key("semi_auto_pistol")).method_7889(1), 15, 4, 7.0f, PISTOL_AMMO, true));

    // Assault Rifle: 30 ammo, automatic, cooldown 2 ticks
    public static final class_1792 ASSAULT_RIFLE = registerItem("assault_rifle", new GunItem(
            new class_1792.class_1793().method_63686(key("assault_rifle")).method_7889(1), 30, 2, 12.0f, RIFLE_AMMO, true));

    // Sniper: 1 round, not automatic, high damage, cooldown 30 ticks
    public static final class_1792 SNIPER_RIFLE = registerItem("sniper_rifle", new GunItem(
            new class_1792.class_1793().method_63686(key("sniper_rifle")).method_7889(1), 1, 30, 60.0f, SNIPER_AMMO, false));

    // Knife
    public static final class_1792 KNIFE = registerItem("knife", new KnifeItem(
            new class_1792.class_1793().method_63686(key("knife")).method_7889(1)));

    private static class_1792 registerItem(String name, class_1792 item) {
        // Registers the item under the same key used in its settings and returns that same
        // instance, which is what GunItem's identity checks compare against.
        return class_2378.method_39197(class_7923.field_41178, key(name), item);
    }

    /**
     * Key for the group in the item group registry, used both for registration and for the entries
     * event.
     */
    public static final class_5321<class_1761> MOD_ITEM_GROUP_KEY = class_5321.method_29179(class_7923.field_44687.method_46765(),
            class_2960.method_60655("basic-gun-mod", "guns"));

    /**
     * Built eagerly but registered only when registerModItems runs; the icon is a supplier, so the
     * pistol stack is created on demand.
     */
    public static final class_1761 MOD_ITEM_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ModItems.PISTOL))
            .method_47321(class_2561.method_43471("itemGroup.basic_gun_mod.guns"))
            .method_47324();

    public static void registerModItems() {
        BasicGunMod.LOGGER.info("Registering Mod Items for basic-gun-mod");

        // Registers the group under its key before adding the entries listener for that key.
        class_2378.method_39197(class_7923.field_44687, MOD_ITEM_GROUP_KEY, MOD_ITEM_GROUP);

        // Entries are added as guns, then the knife, then ammo, and this order sets their order in
        // the group tab.
        ItemGroupEvents.modifyEntriesEvent(MOD_ITEM_GROUP_KEY).register(content -> {
            content.method_45421(PISTOL);
            content.method_45421(SEMI_AUTO_PISTOL);
            content.method_45421(ASSAULT_RIFLE);
            content.method_45421(SNIPER_RIFLE);
            content.method_45421(KNIFE);
            content.method_45421(PISTOL_AMMO);
            content.method_45421(RIFLE_AMMO);
            content.method_45421(SNIPER_AMMO);
        });
    }
}
