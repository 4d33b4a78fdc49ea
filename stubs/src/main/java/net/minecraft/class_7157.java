package net.minecraft;

/** Stand-in for the game's CommandRegistryAccess, which client commands are handed and this mod does not use. */
public interface class_7157 {
}
