package net.minecraft;

/** Stand-in for the game's DamageType: only its registry key is used. */
public class class_8110 {
}
