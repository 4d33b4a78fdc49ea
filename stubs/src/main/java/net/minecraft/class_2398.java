package net.minecraft;

/** Stand-in for the game's ParticleTypes: the one simple particle type the mod spawns. */
public class class_2398 {
    /**
     * Typed as this class itself; the game's field is a simple particle type.
     */
    public static final class_2398 field_11205 = new class_2398();
}
