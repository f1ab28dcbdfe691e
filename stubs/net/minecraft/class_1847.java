// Stand-in for Minecraft's Potions.
package net.minecraft;

public class class_1847 {
    /**
     * These potions carry no effects, unlike the game's leaping potions.
     */
    public static final class_6880<class_1842> field_8999 = add("awkward"), field_8979 = add("leaping"),
        field_8998 = add("strong_leaping"), field_8971 = add("long_leaping");

    static class_6880<class_1842> add(String name) {
        return class_7923.field_41179.method_47983(class_2378.method_10230(class_7923.field_41179,
            class_2960.method_60655("minecraft", name), new class_1842(name)));
    }
}
