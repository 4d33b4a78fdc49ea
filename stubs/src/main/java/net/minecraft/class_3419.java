package net.minecraft;

/** Stand-in for the game's SoundCategory: the players' category. */
public enum class_3419 {
    field_15248
}
