/*
 * Implements a hitscan gun whose loaded rounds live in each stack's CURRENT_AMMO component, which
 * defaults to maxAmmo so fresh stacks start full. Using the item only starts item use with a long
 * duration, and the aiming checks in the crosshair and FOV code test that state. Firing goes
 * through tryShoot, which checks ammo and, on the server, calls shootHitscan, takes one round and
 * plays sounds chosen by identity against ModItems. shootHitscan adds movement-based spread, casts
 * a ray against blocks and then entities, damages a living target and draws a particle tracer. The
 * item bar shows remaining ammo as a fraction of maxAmmo.
 */
package com.example.item;

import com.example.component.ModDataComponentTypes;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5819;
import net.minecraft.class_8111;

public class GunItem extends class_1792 {
    private final int maxAmmo;
    private final int cooldownTicks;
    private final float damage;
    private final class_1792 requiredAmmo;
    private final boolean isAutomatic;

    public GunItem(class_1792.class_1793 settings, int maxAmmo, int cooldownTicks, float damage, class_1792 requiredAmmo, boolean isAutomatic) {
        // Sets the stack's default CURRENT_AMMO to maxAmmo, so a newly created gun stack reads as
        // fully loaded.
        super(settings.method_57349(ModDataComponentTypes.CURRENT_AMMO, maxAmmo));
        this.maxAmmo = maxAmmo;
        this.cooldownTicks = cooldownTicks;
        this.damage = damage;
        this.requiredAmmo = requiredAmmo;
        this.isAutomatic = isAutomatic;
    }

    public int getMaxAmmo() {
        return maxAmmo;
    }

    public int getCooldownTicks() {
        return cooldownTicks;
    }

    public class_1792 getRequiredAmmo() {
        return requiredAmmo;
    }

    public boolean isAutomatic() {
        return isAutomatic;
    }

    /**
     * The long duration keeps the item in use while the button is held, which keeps the aiming
     * state active.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000; // Effectively unlimited use duration
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Marks this hand as actively using the item; no shot is fired here.
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    // Fires one shot if loaded; returns whether a shot was fired
    public boolean tryShoot(class_1937 world, class_1657 user, class_1799 stack) {
        // A stack without the component reads as 0 and is treated as empty.
        int currentAmmo = stack.method_58695(ModDataComponentTypes.CURRENT_AMMO, 0);
        if (currentAmmo <= 0) {
            // The empty click sound plays only on the server, and no ammo state changes.
            if (!world.method_8608()) {
                 world.method_8396(null, user.method_24515(), class_3417.field_14701, class_3419.field_15248, 1.0f, 1.2f);
            }
            return false;
        }

        // On the client this branch is skipped but the method still returns true, so both sides
        // agree a shot happened while only the server changes ammo and the world.
        if (!world.method_8608()) {
            // Shoot logic
            shootHitscan(world, user);
            
            // Consume ammo
            stack.method_57379(ModDataComponentTypes.CURRENT_AMMO, currentAmmo - 1);
            
            // Effects
            if (this == ModItems.SNIPER_RIFLE) {
                world.method_8396(null, user.method_24515(), class_3417.field_15152.comp_349(), class_3419.field_15248, 1.0f, 0.5f);
                world.method_8396(null, user.method_24515(), class_3417.field_21076, class_3419.field_15248, 1.0f, 0.5f);
            } else if (this == ModItems.ASSAULT_RIFLE) {
                world.method_8396(null, user.method_24515(), class_3417.field_15152.comp_349(), class_3419.field_15248, 0.4f, 2.0f);
                world.method_8396(null, user.method_24515(), class_3417.field_21076, class_3419.field_15248, 0.5f, 1.5f);
            } else if (this == ModItems.SEMI_AUTO_PISTOL) {
                world.method_8396(null, user.method_24515(), class_3417.field_14917, class_3419.field_15248, 1.0f, 1.0f);
                world.method_8396(null, user.method_24515(), class_3417.field_15026, class_3419.field_15248, 1.0f, 2.0f); // Higher pitch
            } else {
                // Fallback for any gun not matched above, which among the ModItems guns is the
                // plain pistol.
                world.method_8396(null, user.method_24515(), class_3417.field_14917, class_3419.field_15248, 1.0f, 1.2f);
                world.method_8396(null, user.method_24515(), class_3417.field_15145, class_3419.field_15248, 1.0f, 0.8f);
            }
        }
        return true;
    }

    private void shootHitscan(class_1937 world, class_1657 user) {
        // Shots reach at most 100 blocks from the eye position, and this also bounds the entity
        // search below.
        double maxDistance = 100.0;
        class_243 cameraPos = user.method_5836(1.0f);
        class_243 rotation = user.method_5828(1.0f);

        // Apply Spread
        float spread = 0;
        // Checks run in priority order: a sniper that is not aimed gets 0.3 whatever the movement,
        // then sprinting gets 0.1, then any movement with squared horizontal velocity above 0.001
        // gets 0.05; standing still gives no spread.
        if (this == ModItems.SNIPER_RIFLE && !user.method_6115()) {
            // Hip-fire spread for the sniper
            spread = 0.3f;
        } else if (user.method_5624()) {
            spread = 0.1f;
        } else if (user.method_18798().method_37268() > 0.001) {
            spread = 0.05f;
        }

        // Each axis gets an offset uniform in [-spread/2, spread/2), e.g. 0.1 when sprinting gives
        // ±0.05. Renormalizing keeps a unit direction, so maxDistance still means blocks.
        if (spread > 0) {
            class_5819 random = user.method_59922();
            // Small random vector to slightly alter rotation
            // Simple approx: random offset in world space added to rotation, then normalized
            rotation = rotation.method_1031(
                (random.method_43057() - 0.5f) * spread,
                (random.method_43057() - 0.5f) * spread,
                (random.method_43057() - 0.5f) * spread
            ).method_1029();
        }

        // endPos is the miss point 100 blocks along the direction, after any spread.
        class_243 endPos = cameraPos.method_1031(rotation.field_1352 * maxDistance, rotation.field_1351 * maxDistance, rotation.field_1350 * maxDistance);
        
        // 1. Raycast blocks
        class_3965 blockHit = world.method_17742(new class_3959(
            cameraPos, endPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, user));
            
        // If no block is hit, the entity search runs to the full range; otherwise it stops at the
        // block surface so walls stop the shot.
        class_243 checkPos = (blockHit.method_17783() != class_239.class_240.field_1333) ? blockHit.method_17784() : endPos;

        // 2. Entity Check (Box), limited to the block hit point
        class_238 searchBox = user.method_5829().method_18804(rotation.method_1021(maxDistance)).method_1009(1.0, 1.0, 1.0);
        // Finds the nearest entity on the segment from cameraPos to checkPos, skipping spectators
        // and entities that cannot be hit. The search box is the shooter's bounding box stretched
        // 100 blocks along the aim and grown by 1 on every side. The last argument is a squared
        // distance, 100² = 10000.
        class_3966 entityHit = class_1675.method_18075(user, cameraPos, checkPos, searchBox,
            entity -> !entity.method_7325() && entity.method_5863(),
            maxDistance * maxDistance);
        
        // Non-living hits deal no damage, and the tracer then still ends at the point from the
        // block test.
        if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
            class_1282 source = world.method_48963().method_48796(class_8111.field_42321, user);
            // The cast holds because shootHitscan is called only from tryShoot's server-side
            // branch.
            target.method_64397((class_3218) world, source, damage);
            // Tracer ends at the entity hit point
            checkPos = entityHit.method_17784();
        }

        // 3. Particles along the shot path
        if (world instanceof class_3218 serverWorld) {
            // Draw line of particles
            double distance = cameraPos.method_1022(checkPos);
            // E.g. a 40-block path gives 80 particles spaced 0.5 apart, from 0.5 to 40 blocks out;
            // a path shorter than 0.5 blocks gives none.
            int particles = (int) (distance * 2); // 2 particles per block
            class_243 step = checkPos.method_1020(cameraPos).method_1029().method_1021(0.5);
            class_243 currentPos = cameraPos.method_1019(step); // Start slightly forward
            
            for (int i = 0; i < particles; i++) {
                // Spawns one particle with zero offset and speed at each point, so every particle
                // lands on the line.
                serverWorld.method_65096(class_2398.field_11205, 
                    currentPos.field_1352, currentPos.field_1351, currentPos.field_1350, 
                    1, 0.0, 0.0, 0.0, 0.0);
                    
                currentPos = currentPos.method_1019(step);
            }
        }
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        // The ammo bar is shown on every gun stack, even when full.
        return true;
    }

    @Override
    public int method_31569(class_1799 stack) {
         int currentAmmo = stack.method_58695(ModDataComponentTypes.CURRENT_AMMO, 0);
         // Maps ammo onto 13 bar steps, e.g. a pistol with 5 of 12 rounds gives round(5.42) = 5; a
         // stack with no component gives 0.
         return Math.round(13.0f * currentAmmo / this.maxAmmo);
    }

    @Override
    public int method_31571(class_1799 stack) {
        return 0x00FF00; // Green
    }
}
