/*
 * Most ids here are the field name under minecraft, unlike the game, whose sound ids name each
 * sound.
 */
package net.minecraft;

/** Stand-in for the game's SoundEvents: the sounds the mod plays, each named by its field. */
public class class_3417 {
    public static final class_3414 field_14701 = sound("field_14701");
    public static final class_3414 field_21076 = sound("field_21076");
    public static final class_3414 field_14917 = sound("field_14917");
    public static final class_3414 field_15026 = sound("field_15026");
    public static final class_3414 field_15145 = sound("field_15145");
    public static final class_3414 field_14567 = sound("field_14567");
    public static final class_3414 field_15082 = sound("field_15082");
    public static final class_6880<class_3414> field_15152 = new class_6880<>(sound("field_15152"));
    public static final class_6880<class_3414> field_14862 = new class_6880<>(sound("item.armor.equip_iron"));
    public static final class_6880<class_3414> field_15191 = new class_6880<>(sound("item.armor.equip_chain"));

    private static class_3414 sound(String name) {
        return new class_3414(class_2960.method_60655("minecraft", name));
    }
}
