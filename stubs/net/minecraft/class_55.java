// Stand-in for Minecraft's LootPool, which is its own builder here.
package net.minecraft;

import java.util.*;

public class class_55 {
    float rolls;
    final List<class_219> conditions = new ArrayList<>();
    final List<class_77> entries = new ArrayList<>();
    final List<class_141> functions = new ArrayList<>();

    public static class_55 method_347() { return new class_55(); }

    public class_55 method_352(class_44 rolls) {
        this.rolls = rolls.value();
        return this;
    }

    public class_55 method_356(class_219 condition) {
        conditions.add(condition);
        return this;
    }

    public class_55 method_351(class_77 entry) {
        entries.add(entry);
        return this;
    }

    public class_55 apply(class_141 function) {
        functions.add(function);
        return this;
    }

    public class_55 method_355() { return this; }

    void generate(Random random, List<class_1799> loot) {
        if (!conditions.stream().allMatch(condition -> random.nextFloat() < condition.chance())) return;
        for (int roll = 0; roll < rolls; roll++) {
            // Each roll adds every entry, where the game picks one weighted entry per roll.
            for (class_77 entry : entries) {
                class_1799 stack = new class_1799(entry.item());
                for (class_141 function : functions) stack.count = (int) function.count().value();
                loot.add(stack);
            }
        }
    }
}
