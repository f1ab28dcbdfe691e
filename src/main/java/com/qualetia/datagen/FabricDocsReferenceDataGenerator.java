/*
 * Data generation entry point that creates one pack and adds EnchantmentGenerator to it; the
 * constructor reference lets Fabric supply the output and registries future.
 */
package com.qualetia.datagen;

import com.qualetia.enchantment.effect.EnchantmentGenerator;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class FabricDocsReferenceDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(EnchantmentGenerator::new);
	}
}
