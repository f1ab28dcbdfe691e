/*
 * Registers the mod's status effects, items and potions through static field initializers, then
 * wires them into item groups, fuel, loot tables and brewing from itemManager. Static fields
 * initialize in textual order on first use of the class, so both effect holders exist before the
 * potions that reference them. Every potion also exists before any brewing listener looks up its
 * registry entry. Each apply and recipe helper only registers an event listener, and the change
 * takes effect when Fabric fires that event.
 */
package com.qualetia.items;

import com.qualetia.Expected;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_141;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_219;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_44;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_6880;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ItemManager {
	/**
	 * Registers the effect, then reads it back by the same id to return its registry holder, which
	 * addPotion needs instead of the raw class_1291; a missing entry throws IllegalStateException.
	 */
	private static class_6880<class_1291> registerStatusEffect(String name, class_1291 statusEffect) {
		class_2960 id = class_2960.method_60655(Expected.MOD_ID, name);
		class_2378.method_10230(class_7923.field_41174, id, statusEffect);
		return class_7923.field_41174.method_55841(id).orElseThrow(() ->
			new IllegalStateException("Failed to get registry entry for: " + id));
	}


	/**
	 * All three overrides return true for any argument.
	 */
	public static final class_6880<class_1291> GRAVITATION_EFFECT = registerStatusEffect("gravitation",
			new class_1291(class_4081.field_18271, 0xAA00FF) {
				@Override
				public boolean method_5552(int duration, int amplifier) {
					return true;
				}

				@Override
				public boolean method_5572(class_1309 entity, int amplifier) {
					return true;
				}

				@Override
				public boolean shouldShowIcon() {
					return true;
				}
			});

	/**
	 * Same shape as GRAVITATION_EFFECT, differing only in id and the int constructor argument.
	 */
	public static final class_6880<class_1291> CHORUS_TELEPORTATION_EFFECT = registerStatusEffect(
		"chorus_teleportation",
		new class_1291(class_4081.field_18271, 0x581B82) {
			@Override
			public boolean method_5552(int duration, int amplifier) {
				return true;
			}

			@Override
			public boolean method_5572(class_1309 entity, int amplifier) {
				return true;
			}

			@Override
			public boolean shouldShowIcon() {
				return true;
			}
		});



	/**
	 * Registers a new class_1792 under expected:name in class_7923.field_41178 and returns the
	 * registered instance.
	 */
	public static class_1792 add(String name, class_1792.class_1793 settings) {
		class_2960 id = class_2960.method_60655(Expected.MOD_ID, name);
		return class_2378.method_10230(class_7923.field_41178, id, new class_1792(settings));
	}

	public static class_1792 add(String name) {
		return add(name, new class_1792.class_1793());
	}

	/**
	 * Every call adds a separate listener, so calling it twice for one item inserts that item
	 * twice after afterItem.
	 */
	public static void applyGroup(class_1792 item, class_5321<class_1761> key, class_1792 afterItem) {
		// The listener runs when the group's entries are built and places item directly after
		// afterItem.
		ItemGroupEvents.modifyEntriesEvent(key)
			.register(content -> content.addAfter(afterItem, item));
	}

	public static void applyFuel(class_1792 item, float coals) {
		// coals is scaled by 1600 and rounded, e.g. 2 gives 3200 and 0.5 gives 800.
		FuelRegistry.INSTANCE.add(item, Math.round(1600 * coals));
	}

	public static void applyLoot(class_2960 identifier, class_1792 item, float chance) {
		// The listener fires for every loot table, so the identifier check limits the extra pool
		// to one table; each call adds another listener and another pool.
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			if (key.method_29177().equals(identifier)) {
				// The pool is appended to the table, so its existing pools stay; chance is passed
				// unchanged to class_219.method_932.
				class_55 lootPool = class_55.method_347()
					.method_352(class_44.method_32448(1.0f))
					.method_356(class_219.method_932(chance))
					.method_351(class_77.method_411(item))
					.apply(class_141.method_621(class_44.method_32448(1.0f))
						.method_515())
					.method_355();
				tableBuilder.pool(lootPool);
			}
		});
	}


	public static final class_1792 shulkerShard = add("shulker_shard");
	public static final class_1792 witherSkeletonBone = add("wither_skeleton_bone");

	/**
	 * Duration is seconds times 20 and amplifier is level minus 1, e.g. 8 seconds at level 1 gives
	 * 160 and 0, and 4 seconds at level 2 gives 80 and 1.
	 */
	public static class_1842 addPotion(String name, class_6880<class_1291> effect, int seconds, int level) {
		return class_2378.method_10230(class_7923.field_41179, class_2960.method_60655(Expected.MOD_ID, name), new class_1842(
			name, new class_1293(effect, seconds * 20, level - 1)));
	}

	public static final class_1842 levitationPotion = addPotion("levitation_potion", class_1294.field_5902, 8, 1);
	public static final class_1842 strongLevitationPotion = addPotion("strong_levitation_potion", class_1294.field_5902, 4, 2);

	public static final class_1842 gravitationPotion = addPotion("gravitation_potion", GRAVITATION_EFFECT, 60, 1);
	public static final class_1842 longGravityPotion = addPotion("large_gravitation_potion", GRAVITATION_EFFECT, 180, 1);

	public static final class_1842 chorusTeleportPotion = addPotion("chorus_teleportation_potion", CHORUS_TELEPORTATION_EFFECT, 15, 1);
	public static final class_1842 longChorusTeleportPotion = addPotion("large_chorus_teleportation_potion", CHORUS_TELEPORTATION_EFFECT, 24, 1);
	public static final class_1842 strongChorusTeleportPotion = addPotion("strong_chorus_teleportation_potion", CHORUS_TELEPORTATION_EFFECT, 10, 2);


	public static void addPotionRecipe(class_1842 inputPotion, class_1792 reagent, class_1842 outputPotion) {
		// Holders are looked up only when the build event fires, so both potions must already be
		// in class_7923.field_41179 by then.
		FabricBrewingRecipeRegistryBuilder.BUILD.register(builder ->
			builder.method_59705(class_7923.field_41179.method_47983(inputPotion), reagent, class_7923.field_41179.method_47983(outputPotion))
		);
	}


	public static void itemManager() {
		applyGroup(shulkerShard, class_7706.field_41062, class_1802.field_8815);
		// Loot goes to the table whose key class_1299.field_6109 reports, at chance 0.32; the
		// wither bone below uses 0.16.
		applyLoot(class_1299.field_6109.method_16351().method_29177(), shulkerShard, 0.32f);

		applyGroup(witherSkeletonBone, class_7706.field_41062, class_1802.field_8606);
		applyFuel(witherSkeletonBone, 2);
		applyLoot(class_1299.field_6076.method_16351().method_29177(), witherSkeletonBone, 0.16f);

		//Levitation -> Strong Levitation
		addPotionRecipe(class_1847.field_8999.comp_349(), shulkerShard, levitationPotion);
		addPotionRecipe(levitationPotion, class_1802.field_8601, strongLevitationPotion);

		//Gravitation
		addPotionRecipe(class_1847.field_8979.comp_349(), witherSkeletonBone, gravitationPotion);
		// Two base potions lead to gravitationPotion, and longGravityPotion is reached both from a
		// third base potion and by extending gravitationPotion.
		addPotionRecipe(class_1847.field_8998.comp_349(), witherSkeletonBone, gravitationPotion);
		addPotionRecipe(class_1847.field_8971.comp_349(), witherSkeletonBone, longGravityPotion);

		//Gravitation -> Gravitation Long
		addPotionRecipe(gravitationPotion, class_1802.field_8725, longGravityPotion);

		//Chorus Teleportation
		addPotionRecipe(class_1847.field_8999.comp_349(), class_1802.field_8882, chorusTeleportPotion);
		addPotionRecipe(chorusTeleportPotion, class_1802.field_8725, longChorusTeleportPotion);
		addPotionRecipe(chorusTeleportPotion, class_1802.field_8601, strongChorusTeleportPotion);
	}

}
