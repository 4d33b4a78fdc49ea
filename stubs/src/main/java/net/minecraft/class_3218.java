package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's ServerWorld: the server's world, which records the particles spawned in it. */
public class class_3218 extends class_1937 {
    public final List<class_2398> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public int method_65096(class_2398 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        for (int i = 0; i < count; i++) {
            particles.add(particle);
        }
        return count;
    }
}
