/*
 * Drives a class_1706 anvil menu and checks its result against fixed numbers. The anvil helper
 * puts a left stack into slot 0 and a right stack into slot 1, then runs method_24928, and output
 * reads slot 2. An empty output means the pairing was refused.
 */
package com.qualetia;

import static org.junit.jupiter.api.Assertions.*;

import com.qualetia.enchantment.effect.ModEnchantmentEffects;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AnvilTest {
    /**
     * Each entry wraps its key with null as the second argument, and the map assertions below need
     * these to equal the entries read back from an output.
     */
    static final class_6880<class_1887> MENDING = new class_6880<>(class_1893.field_9101, null),
        STABILITY = new class_6880<>(ModEnchantmentEffects.STABILITY, null),
        SHARPNESS = new class_6880<>(class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", "sharpness")), null);
    /**
     * These stacks are shared by every test and go into anvils as they are, so no test may change
     * them.
     */
    static final class_1799 ELYTRA = new class_1799(class_1802.field_8833), SHELL = new class_1799(class_1802.field_8815);

    static class_1799 enchanted(class_1792 item, class_6880<class_1887> enchantment, int level) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49633, new class_9304(Map.of(enchantment, level)));
        return stack;
    }

    static class_1799 book(class_6880<class_1887> enchantment, int level) { return enchanted(class_1802.field_8606, enchantment, level); }

    static class_1706 anvil(class_1799 left, class_1799 right) {
        class_1706 anvil = new class_1706(0);
        anvil.method_7611(0).method_53512(left);
        anvil.method_7611(1).method_53512(right);
        // This runs only after both inputs are in place, so the cost and output it computes
        // reflect the pair.
        anvil.method_24928();
        return anvil;
    }

    static class_1799 output(class_1799 left, class_1799 right) { return anvil(left, right).method_7611(2).method_7677(); }

    @Test
    void levelCostIsCappedAt25() {
        // Level 10 is held at the cap of 25, while level 2 costs 9, which is below the cap.
        assertEquals(25, anvil(SHELL, book(SHARPNESS, 10)).levelCost);
        assertEquals(9, anvil(SHELL, book(SHARPNESS, 2)).levelCost);
    }

    @Test
    void elytraReports312() {
        assertEquals(312, ELYTRA.method_7936());
        // A plain item built with max damage 250 still reports 250, so 312 applies only to ELYTRA.
        assertEquals(250, new class_1799(new class_1792(new class_1792.class_1793().maxDamage(250))).method_7936());
    }

    @Test
    void elytraTakesNoMendingAndStabilityGoesOnlyOntoElytra() {
        assertTrue(output(ELYTRA, book(MENDING, 1)).method_7960());
        assertTrue(output(SHELL, book(STABILITY, 1)).method_7960());
        assertEquals(Map.of(SHARPNESS, 1), class_1890.method_57532(output(ELYTRA, book(SHARPNESS, 1))).levels());
        assertEquals(Map.of(STABILITY, 1), class_1890.method_57532(output(ELYTRA, book(STABILITY, 1))).levels());
    }

    @Test
    void mendingHalvesMaxDamageOnce() {
        class_1799 tool = new class_1799(new class_1792(new class_1792.class_1793().maxDamage(432)));
        tool.method_7974(100);
        class_1799 mended = output(tool, book(MENDING, 1));
        // Both numbers are halved: max damage 432 becomes 216 and damage 100 becomes 50.
        assertEquals(216, mended.method_7936());
        assertEquals(50, mended.method_7919());
        assertTrue(mended.method_57353().method_57830(class_9334.field_49628, null).method_57461().method_10577("MendingModified"));
        // A second book leaves 216 rather than halving again to 108.
        assertEquals(216, output(mended, book(MENDING, 1)).method_7936());
    }
}
