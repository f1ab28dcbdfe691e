// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.HashMap;

/**
 * Keeps remaining ticks per item; the game's cooldown manager stores start and end ticks.
 */
public class class_1657 extends class_1309 {
    final Cooldowns cooldowns = new Cooldowns();

    public class_1657(class_1937 world) { super(world); }

    public Cooldowns method_7357() { return cooldowns; }

    public void method_5773() {
        super.method_5773();
        cooldowns.replaceAll((item, ticks) -> ticks - 1);
        cooldowns.values().removeIf(ticks -> ticks <= 0);
    }

    public static class Cooldowns extends HashMap<class_1792, Integer> {
        public boolean method_7904(class_1792 item) { return containsKey(item); }

        public void method_7906(class_1792 item, int ticks) { put(item, ticks); }
    }
}
