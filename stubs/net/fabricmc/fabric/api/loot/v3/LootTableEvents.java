// Stand-in for Fabric API's LootTableEvents.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(listeners -> (key, table, source, registries) ->
        listeners.forEach(l -> l.modifyLootTable(key, table, source, registries)));

    public interface Modify {
        /**
         * The table stands in for the builder and the source is a plain String, where Fabric API
         * passes LootTable.Builder and a LootTableSource.
         */
        void modifyLootTable(class_5321<LootTable> key, LootTable tableBuilder, String source, class_7225.class_7874 registries);
    }
}
