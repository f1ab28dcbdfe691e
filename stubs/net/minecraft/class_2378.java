// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    public static final Map<class_5321<?>, class_2378<?>> ALL = new LinkedHashMap<>();
    final class_5321<class_2378<T>> key;
    public final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();

    public class_2378(String path) {
        key = class_5321.ofRegistry(path);
        ALL.put(key, this);
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id silently replaces the earlier entry, where the game's registries refuse
        // duplicates.
        registry.entries.put(id, new class_6880<>(class_5321.method_29179(registry.key, id), value));
        return value;
    }

    public Optional<class_6880<T>> method_55841(class_2960 id) { return Optional.ofNullable(entries.get(id)); }

    public class_6880<T> method_47983(T value) {
        return entries.values().stream().filter(entry -> entry.comp_349() == value).findFirst().orElse(null);
    }
}
