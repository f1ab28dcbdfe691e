// Stand-in for Minecraft's Enchantment. Its fields bear the names of the game's data format.
package net.minecraft;

import java.util.*;

public record class_1887(Map<String, String> description, String supported_items, int weight, int max_level,
                         Cost min_cost, Cost max_cost, int anvil_cost, List<String> slots) {
    public record Cost(int base, int per_level_above_first) {}

    public static Cost method_58441(int base, int perLevelAboveFirst) { return new Cost(base, perLevelAboveFirst); }

    /** The definition: an enchantment still without its description. */
    public static class_1887 method_58442(class_7225.Named<class_1792> items, int weight, int maxLevel, Cost minCost,
                                          Cost maxCost, int anvilCost, class_9274... slots) {
        // Keeps only the tag's name and the slot names as strings, unlike the game, which holds
        // the entry list and slot objects.
        return new class_1887(null, items.toString(), weight, maxLevel, minCost, maxCost, anvilCost,
            Arrays.stream(slots).map(class_9274::name).toList());
    }

    public static class_9700 method_60030(class_1887 definition) { return new class_9700(definition); }

    public record class_9700(class_1887 definition) {
        public class_1887 method_60060(class_2960 id) {
            class_1887 d = definition;
            return new class_1887(Map.of("translate", "enchantment." + id.namespace() + "." + id.path()), d.supported_items,
                d.weight, d.max_level, d.min_cost, d.max_cost, d.anvil_cost, d.slots);
        }
    }
}
