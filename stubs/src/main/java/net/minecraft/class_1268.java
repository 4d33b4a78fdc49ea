package net.minecraft;

/** Stand-in for the game's Hand: only the main hand holds items here. */
public enum class_1268 {
    /**
     * The game's Hand also has OFF_HAND, which this stub lacks.
     */
    MAIN_HAND
}
