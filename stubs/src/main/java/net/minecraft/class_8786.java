package net.minecraft;

/** Stand-in for the game's RecipeEntry: a recipe and its id. */
public record class_8786<T>(class_5321<class_1860> comp_1932, T value) {
}
