package net.minecraft;

/** Stand-in for the game's ClientPlayerEntity: the player on this client. */
public class class_746 extends class_742 {
    public class_746(class_1937 world, class_1661 inventory) {
        super(world, inventory);
    }
}
