package com.mojang.serialization;

/** Stand-in for DataFixerUpper's Codec: only the int codec a data component names; nothing here saves or loads. */
public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
    };
}
