// Stand-in for Minecraft's server. Loading its world also builds the item groups, loot tables and brewing.
package net.minecraft.server;

import java.util.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.registry.*;
import net.minecraft.*;

public class MinecraftServer {
    public class_7712 dataConfiguration;
    public final FabricItemGroupEntries ingredients = new FabricItemGroupEntries();
    public final Map<class_5321<LootTable>, LootTable> lootTables = new LinkedHashMap<>();
    public final BrewingRecipeRegistry brewing = new BrewingRecipeRegistry();

    public void method_3735() {
        dataConfiguration = new class_7712(class_7699.method_45399(class_7701.field_40177));
        // A fixed four-item list takes the place of the game's full ingredients tab.
        ingredients.addAll(List.of(class_1802.field_8606, class_1802.field_8815, class_1802.field_8601, class_1802.field_8725));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).invoker().modifyEntries(ingredients);
        var registries = new class_7225.class_7874();
        // Each entity type gets an empty table before modification, where the game loads its
        // tables from data packs.
        for (class_1299 type : class_1299.ALL) {
            var key = type.method_16351();
            LootTable table = new LootTable();
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, "vanilla", registries);
            lootTables.put(key, table);
        }
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(brewing);
    }

    public void report() {
        class_2378.ALL.forEach((key, registry) -> System.out.println(key.id() + ": " + registry.entries.keySet().stream()
            .filter(id -> !id.namespace().equals("minecraft")).toList()));
        System.out.println("features: " + dataConfiguration.enabledFeatures().flags() + "\ningredients: " + ingredients
            + "\nfuel ticks: " + FuelRegistry.INSTANCE.fuels);
        lootTables.forEach((key, table) -> System.out.println("loot: " + key.id() + " gained " + table.pools.size() + " pool(s)"));
        brewing.recipes.forEach((input, output) -> System.out.println("brewing: " + input.get(0) + " + " + input.get(1) + " -> " + output));
    }
}
