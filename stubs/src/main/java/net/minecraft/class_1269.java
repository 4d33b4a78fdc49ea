package net.minecraft;

/** Stand-in for the game's ActionResult: CONSUME, and PASS for items that do nothing on use. */
public enum class_1269 {
    /**
     * The game has more results than these two, such as SUCCESS and FAIL.
     */
    field_21466,
    PASS
}
