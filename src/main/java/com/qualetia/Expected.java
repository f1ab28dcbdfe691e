/*
 * Mod entry point holding shared static state: the mod id and logger used elsewhere, a weak-keyed
 * cooldown map, the elytra item tag key read by EnchantmentGenerator, and a registered integer
 * component type. Initialization hands off to ItemManager, then to ModEnchantmentEffects.
 */
package com.qualetia;

import com.qualetia.enchantment.effect.ModEnchantmentEffects;
import com.qualetia.items.ItemManager;
import com.google.common.collect.MapMaker;
import com.mojang.serialization.Codec;

import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Expected implements ModInitializer {
    public static final String MOD_ID = "expected";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
   	/**
   	 * Guava weak keys let an entry disappear once its class_1657 key is no longer strongly
   	 * referenced, and keys are compared by identity.
   	 */
   	public static final Map<class_1657, Integer> fireworkCooldown = new MapMaker().weakKeys().makeMap();
    public static final class_6862<class_1792> ELYTRA_TAG = class_6862.method_40092(class_7924.field_41197,
    	class_2960.method_60655(MOD_ID, "elytra"));

    public static final class_9331<Integer> CUSTOM_MAX_DAMAGE = class_2378.method_10230(class_7923.field_49658,
    	class_2960.method_60655(MOD_ID, "custom_max_damage"),
    	class_9331.<Integer>method_57873().method_57881(Codec.INT)
    	.method_57882(class_9135.field_49675).method_59871().method_57880());

    @Override
    public void onInitialize() {
        // First use of ItemManager runs its static initializers, so its effects, items and potions
        // are registered here before itemManager adds its listeners.
        ItemManager.itemManager();

    	ModEnchantmentEffects.registerModEnchantmentEffects();
    }
}
