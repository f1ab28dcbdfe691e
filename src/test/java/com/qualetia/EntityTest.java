package com.qualetia;

import static com.qualetia.items.ItemManager.*;
import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class EntityTest {
    /**
     * With zero ticks this only adds the effects, which is how hurt uses it.
     */
    static <T extends class_1309> T tick(T entity, int ticks, class_1293... effects) {
        for (class_1293 effect : effects) entity.addEffect(effect);
        for (int i = 0; i < ticks; i++) entity.method_5773();
        return entity;
    }

    static class_1269 useRocket(class_1657 player) { return class_1802.FIREWORK_ROCKET.method_7836(null, player, class_1268.MAIN_HAND); }

    static class_1657 player(class_1799 chest) {
        class_1657 player = new class_1657(new class_3218());
        player.equipment.put(class_1304.field_6174, chest);
        player.equipment.put(class_1304.MAINHAND, new class_1799(class_1802.FIREWORK_ROCKET, 64));
        player.gliding = true;
        return tick(player, 1);
    }

    static class_1799 elytra(boolean stability) { return AnvilTest.enchanted(class_1802.field_8833, stability ? AnvilTest.STABILITY : AnvilTest.SHARPNESS, 1); }

    @Test
    void rocketsCoolDownWhileElytraIsWorn() {
        for (int wait : new int[] {160, 20}) {
            // Stability is put on only when wait is 20, so an elytra with it should block rockets
            // for 20 ticks and one without it for 160.
            class_1657 player = player(elytra(wait == 20));
            // A second player with the other elytra is built and dropped, and the checks that
            // follow show it does not shift the first player's timing.
            player(elytra(wait != 20));
            player.gliding = false;
            assertEquals(field_5811, useRocket(player));
            player.gliding = true;
            assertEquals(SUCCESS, useRocket(player));
            assertEquals(field_5814, useRocket(player));
            // Only the successful use spends a rocket, so 64 becomes 63.
            assertEquals(63, player.method_5998(class_1268.MAIN_HAND).count);
            // Trace for wait 160: after 159 more ticks the rocket is still refused, and the 160th
            // tick frees it.
            assertEquals(field_5814, useRocket(tick(player, wait - 1)));
            assertEquals(SUCCESS, useRocket(tick(player, 1)));
        }
        // field_8037 is what method_6118 gives for an empty slot, and without an elytra two uses
        // in a row both succeed.
        class_1657 player = player(class_1799.field_8037);
        assertEquals(SUCCESS, useRocket(player));
        assertEquals(SUCCESS, useRocket(player));
    }

    @Test
    void gravitationWeakensCurrentsAndHoldsLevitationBack() {
        class_3218 water = new class_3218();
        water.current = new class_243(0, -0.5, 0);
        class_1293 gravitation = new class_1293(GRAVITATION_EFFECT, 100, 0), levitation = new class_1293(class_1294.field_5902, 100, 0);
        // The -0.5 current passes in full on its own but only a fifth of it, -0.1, under
        // gravitation. Three ticks of levitation reach 0.15, and with gravitation they reach only
        // 0.05, a third of that.
        assertEquals(-0.5, tick(new class_1309(water), 1).velocity.field_1351, 1e-9);
        assertEquals(-0.1, tick(new class_1309(water), 1, gravitation).velocity.field_1351, 1e-9);
        assertEquals(0.15, tick(new class_1309(new class_3218()), 3, levitation).velocity.field_1351, 1e-9);
        assertEquals(0.05, tick(new class_1309(new class_3218()), 3, levitation, gravitation).velocity.field_1351, 1e-9);
    }

    static class_243 hurt(class_3218 world, class_1293... effects) {
        class_1309 entity = tick(new class_1309(world), 0, effects);
        entity.pos = new class_243(0.5, 64, 0.5);
        entity.method_5643(new class_1282(), 1);
        return entity.pos;
    }

    @Test
    void chorusTeleportationMovesOnDamageOntoGround() {
        class_3218 ground = new class_3218(), air = new class_3218();
        ground.solid = block -> block.field_1351 < 64;
        class_1293 chorus = new class_1293(CHORUS_TELEPORTATION_EFFECT, 100, 0);
        // The ground is solid below y 64, and the one sound is expected at the starting point
        // (0.5, 64, 0.5), not where the entity lands.
        class_243 pos = hurt(ground, chorus), sound = ground.sounds.get(0).getValue();
        assertTrue(pos.field_1352 != 0.5 && Math.abs(pos.field_1352 - 0.5) <= 2 && Math.abs(pos.field_1350 - 0.5) <= 2);
        assertEquals(class_3417.field_14890, ground.sounds.get(0).getKey());
        assertTrue(sound.field_1352 == 0.5 && sound.field_1351 == 64 && sound.field_1350 == 0.5);
        // In air no landing is found, so x stays 0.5, and without the effect nothing moves. Across
        // both worlds only the first hurt records a sound.
        assertEquals(0.5, hurt(air, chorus).field_1352);
        assertEquals(0.5, hurt(ground).field_1352);
        assertEquals(1, ground.sounds.size() + air.sounds.size());
    }
}
