// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;

public class FabricDataGenerator {
    final FabricDataOutput output;
    final List<FabricDynamicRegistryProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path output) { this.output = new FabricDataOutput(output); }

    public Pack createPack() { return new Pack(); }

    public void run() throws IOException {
        for (FabricDynamicRegistryProvider provider : providers) {
            System.out.println("Running " + provider.method_10321());
            provider.run();
        }
    }

    public class Pack {
        public void addProvider(BiFunction<FabricDataOutput, CompletableFuture<class_7225.class_7874>, FabricDynamicRegistryProvider> factory) {
            // Each provider gets an already completed future of a freshly built lookup, where
            // Fabric API passes the game's registries.
            providers.add(factory.apply(output, CompletableFuture.completedFuture(new class_7225.class_7874())));
        }
    }
}
