package net.minecraft;

/** Stand-in for the game's RegistryByteBuf: the buffer a payload passes through; the unit codecs leave it empty. */
public class class_9129 {
}
