// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8833 = add("elytra", new class_1792(new class_1792.class_1793().maxDamage(432))),
        field_8815 = add("shulker_shell"), field_8606 = add("bone"), field_8601 = add("glowstone_dust"),
        field_8725 = add("redstone"), field_8882 = add("chorus_fruit");
    public static final class_1781 FIREWORK_ROCKET = add("firework_rocket", new class_1781(new class_1792.class_1793()));

    static <T extends class_1792> T add(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), item);
    }

    static class_1792 add(String name) { return add(name, new class_1792(new class_1792.class_1793())); }
}
