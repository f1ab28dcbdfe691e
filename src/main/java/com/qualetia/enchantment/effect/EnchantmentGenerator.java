/*
 * Data generation provider that writes the stability enchantment into dynamic registry output.
 * configure resolves Expected.ELYTRA_TAG against the supplied item registry and builds a
 * definition from that tag, and register finishes the builder under the key's own identifier
 * before adding it to the entries.
 */
package com.qualetia.enchantment.effect;

import com.qualetia.Expected;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9274;

public class EnchantmentGenerator extends FabricDynamicRegistryProvider {
    public EnchantmentGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
        // Prints to standard output each time the provider is constructed.
        System.out.println("REGISTERING ENCHANTS");
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        var items = registries.method_46762(class_7924.field_41197);

        var elytraItems = items.method_46735(Expected.ELYTRA_TAG);

        register(entries, ModEnchantmentEffects.STABILITY,
            class_1887.method_60030(class_1887.method_58442(elytraItems, 10, 1,
                class_1887.method_58441(1, 10), class_1887.method_58441(1, 15), 10,
                class_9274.field_49222)));
    }

    private void register(Entries entries, class_5321<class_1887> key, class_1887.class_9700 builder, ResourceCondition... resourceConditions) {
        // The built enchantment takes its identifier from key, so the entry and its key name the
        // same id; resource conditions are passed through unchanged.
        entries.add(key, builder.method_60060(key.method_29177()), resourceConditions);
    }

    @Override
    public String method_10321() {
        return "ReferenceDocEnchantmentGenerator";
    }
}
