/*
 * Holds resource keys for the mod's enchantments, created under the mod id in registry
 * class_7924.field_41265, plus a helper for registering effect codecs.
 * registerModEnchantmentEffects only logs, but calling it from Expected loads this class, which
 * creates STABILITY.
 */
package com.qualetia.enchantment.effect;

import com.qualetia.Expected;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9721;

public class ModEnchantmentEffects {
    /**
     * Only builds a key; nothing is registered here.
     */
    private static class_5321<class_1887> of(String path) {
        var id = class_2960.method_60655(Expected.MOD_ID, path);
        return class_5321.method_29179(class_7924.field_41265, id);
    }


    private static <T extends class_9721> MapCodec<T> register(String id, MapCodec<T> codec) {
        return class_2378.method_10230(class_7923.field_51834, class_2960.method_60655(Expected.MOD_ID, id), codec);
    }


    public static final class_5321<class_1887> STABILITY = of("stability");

    public static void registerModEnchantmentEffects() {
        Expected.LOGGER.info("Registering EnchantmentEffects for" + Expected.MOD_ID);
    }
}
