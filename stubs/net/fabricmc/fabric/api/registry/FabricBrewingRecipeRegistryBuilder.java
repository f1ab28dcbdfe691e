// Stand-in for Fabric API's FabricBrewingRecipeRegistryBuilder.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.BrewingRecipeRegistry;

public interface FabricBrewingRecipeRegistryBuilder {
    Event<BuildCallback> BUILD = new Event<>(listeners -> builder -> listeners.forEach(l -> l.build(builder)));

    interface BuildCallback {
        /**
         * Listeners get the registry itself, not its Builder.
         */
        void build(BrewingRecipeRegistry builder);
    }
}
