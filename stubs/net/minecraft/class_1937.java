// Stand-in for Minecraft's World. It knows which blocks are solid and the current of its fluid, if any.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public Predicate<class_243> solid = block -> false;
    public class_243 current;
    public final List<Map.Entry<class_2960, class_243>> sounds = new ArrayList<>();

    public int method_31607() { return -64; }

    public int method_32819() { return 384; }

    public void method_43128(class_1657 except, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) {
        sounds.add(Map.entry(sound, new class_243(x, y, z)));
    }
}
