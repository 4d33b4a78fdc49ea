package net.minecraft;

/** Stand-in for the game's RegistryKeys: the key of the item registry. */
public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_7923.field_41178.method_46765();
}
