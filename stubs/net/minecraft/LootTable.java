// Stand-in for Minecraft's LootTable, which is its own builder here.
package net.minecraft;

import java.util.*;

public class LootTable {
    public final List<class_55> pools = new ArrayList<>();

    public LootTable pool(class_55 pool) {
        pools.add(pool);
        return this;
    }

    public List<class_1799> generate(Random random) {
        List<class_1799> loot = new ArrayList<>();
        for (class_55 pool : pools) pool.generate(random, loot);
        return loot;
    }
}
