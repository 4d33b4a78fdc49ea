package net.minecraft;

/** Stand-in for the game's DamageSource: a damage type and who caused it. */
public record class_1282(class_5321<class_8110> type, class_1297 attacker) {
}
