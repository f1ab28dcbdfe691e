// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public float health = 20;
    public boolean gliding;

    public class_1309(class_1937 world) { super(world); }

    public void method_5773() {
        super.method_5773();
        effects.replaceAll((entry, effect) -> {
            if (entry.comp_349().method_5552(effect.duration(), effect.method_5578())) entry.comp_349().method_5572(this, effect.method_5578());
            return new class_1293(entry, effect.duration() - 1, effect.method_5578());
        });
        effects.values().removeIf(effect -> effect.duration() <= 0);
        class_1293 levitation = method_6112(class_1294.field_5902);
        // Levitation adds 0.05 times (amplifier + 1) to vertical speed each tick with no limit,
        // where the game eases the speed toward that value. Three ticks at amplifier 0 give 0.15.
        if (levitation != null) method_18800(velocity.field_1352, velocity.field_1351 + 0.05 * (levitation.method_5578() + 1), velocity.field_1350);
    }

    public void addEffect(class_1293 effect) { effects.put(effect.effect(), effect); }

    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }

    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }

    public boolean method_6128() { return gliding; }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND); }

    /**
     * Damage here only subtracts from health and returns true, with none of the game's armour,
     * invulnerability time or death handling.
     */
    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        return true;
    }

    /** Lands on the first solid block below (x, y, z); false, staying put, when the world has none there. */
    public boolean method_6082(double x, double y, double z, boolean particles) {
        for (int feet = (int) Math.floor(y); feet > world.method_31607(); feet--) {
            if (world.solid.test(new class_243(Math.floor(x), feet - 1, Math.floor(z)))) {
                pos = new class_243(x, feet, z);
                return true;
            }
        }
        return false;
    }
}
