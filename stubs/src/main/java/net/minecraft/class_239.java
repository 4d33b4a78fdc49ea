package net.minecraft;

/** Stand-in for the game's HitResult: what a ray met and where. */
public abstract class class_239 {
    private final class_243 pos;

    protected class_239(class_243 pos) {
        this.pos = pos;
    }

    public abstract class_240 method_17783();

    public class_243 method_17784() {
        return pos;
    }

    public enum class_240 {
        field_1333,
        BLOCK,
        ENTITY
    }
}
