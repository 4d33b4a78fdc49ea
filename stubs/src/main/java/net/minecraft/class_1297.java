package net.minecraft;

/** Stand-in for the game's Entity: a position, a look direction and movement in one world, with a 0.6 by 1.8 box and eyes at 1.62. */
public class class_1297 {
    private final class_1937 world;
    private final class_5819 random = new class_5819();
    public class_243 pos;
    public float yaw;
    public float pitch;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean sprinting;

    /**
     * Joins the world's entity list on construction; in the game an entity joins only when
     * spawned.
     */
    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        pos = new class_243(x, y, z);
        world.entities.add(this);
    }

    public boolean method_5624() {
        return sprinting;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_8396(null, method_24515(), sound, class_3419.field_15248, volume, pitch);
    }

    public class_1937 method_73183() {
        return world;
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(pos);
    }

    /**
     * Ignores tickDelta and adds a fixed 1.62; the game interpolates and uses each entity's eye
     * height.
     */
    public class_243 method_5836(float tickDelta) {
        return pos.method_1031(0, 1.62, 0);
    }

    /** The unit look vector: yaw 0 looks along +z, pitch 90 straight down. */
    public class_243 method_5828(float tickDelta) {
        double pitchRad = Math.toRadians(pitch);
        double yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public class_5819 method_59922() {
        return random;
    }

    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }
}
