package net.minecraft;

/** Stand-in for the game's RenderTickCounter, handed to HUD drawing and unused by it here. */
public class class_9779 {
}
