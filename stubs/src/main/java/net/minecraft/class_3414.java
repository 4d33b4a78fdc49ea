package net.minecraft;

/** Stand-in for the game's SoundEvent: a sound is only its id here. */
public record class_3414(class_2960 id) {
}
