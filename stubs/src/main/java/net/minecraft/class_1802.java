package net.minecraft;

/** Stand-in for the game's Items: the vanilla items the mod's recipes use, registered under minecraft ids. */
public class class_1802 {
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8781 = register("stone_button");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8357 = register("dispenser");
    public static final class_1792 field_27070 = register("spyglass");
    public static final class_1792 field_8276 = register("string");
    public static final class_1792 field_8600 = register("stick");
    public static final class_1792 field_8675 = register("iron_nugget");
    public static final class_1792 field_8054 = register("gunpowder");
    public static final class_1792 field_27022 = register("copper_ingot");

    private static class_1792 register(String name) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name));
        // Every item is a plain item here, even stone_button and dispenser, which are block items
        // in the game.
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}
