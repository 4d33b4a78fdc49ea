package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's ItemCooldownManager: cooldowns per item, counted in the ticks the server gives it. */
public class class_1796 {
    private final Map<class_1792, Integer> endTicks = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1799 stack) {
        // Keyed by item only; the game keys by the stack's cooldown group.
        return endTicks.getOrDefault(stack.method_7909(), tick) > tick;
    }

    public void method_62835(class_1799 stack, int ticks) {
        endTicks.put(stack.method_7909(), tick + ticks);
    }

    public void tick() {
        tick++;
    }
}
