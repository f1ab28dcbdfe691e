// Stand-in for Fabric API's FabricDynamicRegistryProvider. Writes each entry as data/<ns>/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.*;
import java.util.LinkedHashMap;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.minecraft.*;

public abstract class FabricDynamicRegistryProvider {
    final FabricDataOutput output;
    final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    public abstract String method_10321();

    public void run() throws IOException {
        Entries entries = new Entries();
        configure(registriesFuture.join(), entries);
        for (var entry : entries.entrySet()) {
            class_5321<?> key = entry.getKey();
            Path file = output.path().resolve("data/" + key.id().namespace() + "/" + key.registry().path() + "/" + key.id().path() + ".json");
            Files.createDirectories(file.getParent());
            // Values become JSON through Gson reflection over their fields, where Fabric API
            // encodes each entry with its registry's codec.
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(entry.getValue()) + "\n");
        }
    }

    public static class Entries extends LinkedHashMap<class_5321<?>, Object> {
        public <T> void add(class_5321<T> key, T value, ResourceCondition... conditions) { put(key, value); }
    }
}
