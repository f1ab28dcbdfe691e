// Stand-in for Minecraft's ItemEnchantmentsComponent.
package net.minecraft;

import java.util.*;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    public Set<class_6880<class_1887>> method_57534() { return levels.keySet(); }
}
