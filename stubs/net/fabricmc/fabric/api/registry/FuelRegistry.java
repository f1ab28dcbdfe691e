// Stand-in for Fabric API's FuelRegistry.
package net.fabricmc.fabric.api.registry;

import java.util.*;
import net.minecraft.class_1792;

public class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();
    public final Map<class_1792, Integer> fuels = new LinkedHashMap<>();

    public void add(class_1792 item, int ticks) { fuels.put(item, ticks); }

    /**
     * Unlike Fabric's, ignores vanilla fuels.
     */
    public Integer get(class_1792 item) { return fuels.get(item); }
}
