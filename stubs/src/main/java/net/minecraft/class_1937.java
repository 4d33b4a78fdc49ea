package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the game's World: its entities, its solid blocks (full cubes) and the sounds played in it. */
public class class_1937 {
    private final boolean isClient;
    private final class_8109 damageSources = new class_8109();
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> solidBlocks = new HashSet<>();
    public final List<class_3414> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    /** Walks the segment in short steps and stops in the first solid block; a miss ends at the segment's end. */
    public class_3965 method_17742(class_3959 context) {
        double length = context.end().method_1022(context.start());
        class_243 direction = context.end().method_1020(context.start()).method_1029();
        // Samples every 0.05, so thin corner clips can be missed; the game steps block by block.
        for (double walked = 0; walked < length; walked += 0.05) {
            class_243 pos = context.start().method_1019(direction.method_1021(walked));
            if (solidBlocks.contains(class_2338.ofFloored(pos))) {
                return new class_3965(class_239.class_240.BLOCK, pos);
            }
        }
        return new class_3965(class_239.class_240.field_1333, context.end());
    }

    public class_8109 method_48963() {
        return damageSources;
    }
}
