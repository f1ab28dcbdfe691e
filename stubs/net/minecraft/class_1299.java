// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.List;

public record class_1299(String name) {
    public static final class_1299 field_6109 = new class_1299("shulker"), field_6076 = new class_1299("wither_skeleton"),
        ZOMBIE = new class_1299("zombie");
    public static final List<class_1299> ALL = List.of(field_6109, field_6076, ZOMBIE);

    public class_5321<LootTable> method_16351() {
        return class_5321.method_29179(class_5321.ofRegistry("loot_table"), class_2960.method_60655("minecraft", "entities/" + name));
    }
}
