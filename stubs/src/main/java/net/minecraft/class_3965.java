package net.minecraft;

/** Stand-in for the game's BlockHitResult: a ray stopped by a block, or a miss at the ray's end. */
public class class_3965 extends class_239 {
    public class_3965(class_240 type, class_243 pos) {
        super(type, pos);
    }
}
