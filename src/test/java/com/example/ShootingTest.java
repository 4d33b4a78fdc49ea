/*
 * Tests gun mechanics end to end through client input. A key press and a tick lead to a shot or a
 * reload on the server. The test then reads back target health, the stack's ammo component,
 * cooldowns, and the server world's sounds and particles. It covers hits and a blocking block,
 * reload order and limits, automatic against semi-automatic fire, shot and reload cooldowns,
 * clicks from an empty gun, and the sniper zoom bounds.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.client.BasicGunModClient;
import com.example.component.ModDataComponentTypes;
import com.example.item.ModItems;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

class ShootingTest extends GameTest {
    private static final int ATTACK = 0;
    /**
     * 'R' is code 82, the reload binding StartTest checks.
     */
    private static final int RELOAD = 'R';

    private class_1309 targetAhead() {
        // A living entity 10 blocks along z, in line with the player's shot.
        return new class_1309(server.world, 0, 0, 10);
    }

    /**
     * Down then up, so the key counts once and is not held into later ticks.
     */
    private void press(int code) {
        client.key(code, true);
        client.key(code, false);
    }

    @Test
    void attackWithPistolHitsTheEntityInLine() {
        class_1309 target = targetAhead();
        class_1799 pistol = give(0, ModItems.PISTOL, 1);
        client.key(ATTACK, true);
        client.tick();
        // One pistol shot takes the 20-health target to 10 and the magazine from 12 to 11.
        assertEquals(10, target.health);
        assertEquals(11, rounds(pistol));
        assertFalse(server.world.particles.isEmpty());
    }

    @Test
    void reloadTakesOnlyTheMissingRoundsEarliestSlotFirst() {
        class_1799 rifle = give(0, ModItems.ASSAULT_RIFLE, 1);
        rifle.method_57379(ModDataComponentTypes.CURRENT_AMMO, 15);
        class_1799 first = give(3, ModItems.RIFLE_AMMO, 10);
        class_1799 second = give(5, ModItems.RIFLE_AMMO, 20);
        class_1799 third = give(7, ModItems.RIFLE_AMMO, 20);
        press(RELOAD);
        client.tick();
        assertEquals(30, rounds(rifle));
        // 15 rounds were missing: all 10 of slot 3 go first, then 5 of slot 5's 20, and slot 7 is
        // untouched.
        assertEquals(List.of(0, 15, 20), List.of(first.method_7947(), second.method_7947(), third.method_7947()));
    }

    @Test
    void usingTheSniperRifleZoomsBetweenItsBounds() {
        give(0, ModItems.SNIPER_RIFLE, 1);
        client.use();
        // 262 and 263 are the zoom-in and zoom-out keys. Three steps from 1.5 reach 2.25, so each
        // step is 0.25, and ten steps out stop at 1.5.
        press(262);
        press(262);
        press(262);
        client.tick();
        assertEquals(2.25f, BasicGunModClient.sniperZoom);
        for (int i = 0; i < 10; i++) {
            press(263);
        }
        client.tick();
        assertEquals(1.5f, BasicGunModClient.sniperZoom);
    }

    @Test
    void automaticGunFiresWhileHeldAndSemiAutomaticOncePerPress() {
        class_1799 rifle = give(0, ModItems.ASSAULT_RIFLE, 1);
        class_1799 pistol = give(1, ModItems.PISTOL, 1);
        client.key(ATTACK, true);
        tick(20);
        // Held for 20 ticks, the rifle fires 10 rounds.
        assertEquals(30 - 10, rounds(rifle));
        client.key(ATTACK, false);
        player.method_31548().selectedSlot = 1;
        // The release and a tick on slot 1 clear the held attack before the new press.
        client.tick();
        client.key(ATTACK, true);
        tick(40);
        // Held for 40 ticks, well past the 10-tick shot cooldown, the pistol still fires only
        // once.
        assertEquals(11, rounds(pistol));
    }

    @Test
    void shotCooldownHoldsBackShotsUntilItRunsOut() {
        class_1799 pistol = give(0, ModItems.PISTOL, 1);
        for (int tick = 0; tick < 13; tick++) {
            client.key(ATTACK, true);
            client.tick();
            client.key(ATTACK, false);
            client.tick();
        }
        // Pressed every other tick for 26 ticks: shots at ticks 0, 10 and 20 only.
        assertEquals(12 - 3, rounds(pistol));
    }

    @Test
    void emptyGunOnlyClicksAndSetsNoCooldown() {
        class_1799 pistol = give(0, ModItems.PISTOL, 1);
        // Emptied, so the press must only play the click sound and leave the 20-health target
        // untouched.
        pistol.method_57379(ModDataComponentTypes.CURRENT_AMMO, 0);
        class_1309 target = targetAhead();
        client.key(ATTACK, true);
        client.tick();
        assertEquals(List.of(class_3417.field_14701), server.world.sounds);
        assertEquals(20, target.health);
        // An empty click puts the pistol on no cooldown.
        assertFalse(player.method_7357().method_7904(pistol));
    }

    @Test
    void solidBlockStopsTheShot() {
        class_1309 target = targetAhead();
        // A solid block halfway to the target along z stops the shot, yet the round is still
        // spent.
        server.world.solidBlocks.add(new class_2338(0, 1, 5));
        class_1799 pistol = give(0, ModItems.PISTOL, 1);
        client.key(ATTACK, true);
        client.tick();
        assertEquals(11, rounds(pistol));
        assertEquals(20, target.health);
    }

    @Test
    void reloadRules() {
        // Short of ammo: loads what there is.
        class_1799 pistol = give(0, ModItems.PISTOL, 1);
        pistol.method_57379(ModDataComponentTypes.CURRENT_AMMO, 0);
        class_1799 ammo = give(1, ModItems.PISTOL_AMMO, 5);
        press(RELOAD);
        client.tick();
        assertEquals(5, rounds(pistol));
        // The 5-round stack is used up entirely.
        assertTrue(ammo.method_7960());

        // Creative: fills without ammo.
        tick(40);
        player.creative = true;
        press(RELOAD);
        client.tick();
        // Creative fills to 12, the full magazine, taking no ammo.
        assertEquals(12, rounds(pistol));

        // Full: nothing taken, no cooldown, no sound.
        player.creative = false;
        tick(40);
        // A new 16-round stack, so any round taken would show.
        ammo = give(1, ModItems.PISTOL_AMMO, 16);
        server.world.sounds.clear();
        press(RELOAD);
        client.tick();
        assertEquals(16, ammo.method_7947());
        assertFalse(player.method_7357().method_7904(pistol));
        assertTrue(server.world.sounds.isEmpty());

        // The sniper rifle's reload cooldown is 100 ticks, counting the one it was set in.
        class_1799 sniper = give(0, ModItems.SNIPER_RIFLE, 1);
        sniper.method_57379(ModDataComponentTypes.CURRENT_AMMO, 0);
        give(1, ModItems.SNIPER_AMMO, 5);
        press(RELOAD);
        client.tick();
        // The sniper rifle loads a single round out of the five offered.
        assertEquals(1, rounds(sniper));
        // The tick of the reload plus 98 more make 99 ticks, still cooling; the 100th tick ends
        // it.
        tick(98);
        assertTrue(player.method_7357().method_7904(sniper));
        client.tick();
        assertFalse(player.method_7357().method_7904(sniper));
    }
}
