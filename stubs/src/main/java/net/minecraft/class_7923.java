package net.minecraft;

/** Stand-in for the game's Registries: the three registries the mod registers into. */
public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
    public static final class_2378<class_1761> field_44687 = new class_2378<>("item_group");
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>("data_component_type");
}
