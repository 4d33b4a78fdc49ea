package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's GameOptions: the attack key (left mouse button, code 0) and every key binding. */
public class class_315 {
    public final class_304 field_1886 = new class_304("key.attack", 0, class_304.class_11900.field_62556);
    public final List<class_304> allKeys = new ArrayList<>(List.of(field_1886));
}
