// Stand-in for Minecraft's AnvilScreenHandler. Slots: 0 left, 1 right, 2 output.
package net.minecraft;

import java.util.*;

public class class_1706 extends class_1703 {
    public int levelCost;

    public class_1706(int syncId) {
        super(null, syncId);
        for (int i = 0; i < 3; i++) slots.add(new Slot());
    }

    /** The output is the left stack with the right's enchantments added, the higher level winning. */
    public void method_24928() {
        class_1799 left = method_7611(0).method_7677();
        if (left.method_7960()) {
            method_7611(2).method_53512(class_1799.field_8037);
            levelCost = 0;
            return;
        }
        class_1799 output = left.method_7972();
        Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>(class_1890.method_57532(left).levels());
        int enchantments = 0;
        int addedLevels = 0;
        for (var entry : class_1890.method_57532(method_7611(1).method_7677()).levels().entrySet()) {
            levels.merge(entry.getKey(), entry.getValue(), Math::max);
            enchantments++;
            addedLevels += entry.getValue();
        }
        int cost = enchantments + 4 * addedLevels; // the third int local, which AnvilFixMixin caps
        output.method_57379(class_9334.field_49633, new class_9304(levels));
        method_7611(2).method_53512(output);
        levelCost = cost;
    }
}
