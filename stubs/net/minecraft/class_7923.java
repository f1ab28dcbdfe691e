// Stand-in for Minecraft's Registries.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Objects;

public class class_7923 {
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>("data_component_type");
    public static final class_2378<class_1291> field_41174 = new class_2378<>("mob_effect");
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
    public static final class_2378<class_1842> field_41179 = new class_2378<>("potion");
    public static final class_2378<MapCodec<? extends class_9721>> field_51834 = new class_2378<>("enchantment_entity_effect_type");

    /** Registers the game's own entries by loading the classes that hold them. */
    public static void boot() {
        Objects.hash(class_1802.field_8833, class_1847.field_8999, class_1294.field_5902);
    }
}
