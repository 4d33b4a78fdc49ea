package net.minecraft;

/** Stand-in for the game's DamageTypes: the arrow damage type's key. */
public class class_8111 {
    public static final class_5321<class_8110> field_42321 = new class_5321<>(class_2960.method_60655("minecraft", "damage_type"), class_2960.method_60655("minecraft", "arrow"));
}
