package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

/** Stand-in for the game's ProjectileUtil: the entity raycast. */
public class class_1675 {
    /** The nearest entity, other than the shooter and passing the predicate, whose box the segment crosses within range, or null. */
    public static class_3966 method_18075(class_1297 shooter, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxDistanceSq) {
        class_3966 nearest = null;
        double nearestSq = maxDistanceSq;
        for (class_1297 entity : shooter.method_73183().entities) {
            class_238 entityBox = entity.method_5829();
            if (entity == shooter || !entityBox.intersects(box) || !predicate.test(entity)) {
                continue;
            }
            Optional<class_243> hit = entityBox.raycast(start, end);
            if (hit.isEmpty()) {
                continue;
            }
            double distanceSq = Math.pow(start.method_1022(hit.get()), 2);
            if (distanceSq < nearestSq) {
                nearest = new class_3966(entity, hit.get());
                nearestSq = distanceSq;
            }
        }
        return nearest;
    }
}
