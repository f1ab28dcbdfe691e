// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    final class_1792 item;
    public int count;
    /**
     * Damage is a plain field here, not a component as in the game, so copying or setting
     * components never changes it.
     */
    int damage;
    final Components components = new Components();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
        if (item != null && item.maxDamage > 0) components.put(class_9334.field_50072, item.maxDamage);
    }

    public class_1799(class_1792 item) { this(item, 1); }

    /**
     * An empty stack gives null here, where the game gives air.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }

    public boolean method_7960() { return item == null || count <= 0; }

    public Components method_57353() { return components; }

    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

    public int method_7936() { return components.method_57830(class_9334.field_50072, 0); }

    public int method_7919() { return damage; }

    public void method_7974(int damage) { this.damage = damage; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public static class Components extends HashMap<class_9331<?>, Object> {
        @SuppressWarnings("unchecked")
        public <T> T method_57830(class_9331<T> type, T fallback) { return (T) getOrDefault(type, fallback); }
    }
}
