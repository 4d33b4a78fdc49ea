package net.minecraft;

/** Stand-in for the game's RaycastContext: the segment a block raycast walks; blocks are full cubes and fluids are ignored. */
public record class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1297 entity) {
    public enum class_3960 {
        field_17558
    }

    public enum class_242 {
        field_1348
    }
}
