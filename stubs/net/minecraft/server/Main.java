// Stand-in for Minecraft's server start. With -Dfabric-api.datagen it runs data generation instead.
package net.minecraft.server;

import java.nio.file.Path;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.Loader;
import net.minecraft.class_7923;

public class Main {
    public static void boot() throws Exception {
        class_7923.boot();
        Loader.invoke("main", ModInitializer.class, ModInitializer::onInitialize);
    }

    public static void main(String[] args) throws Exception {
        boot();
        if (System.getProperty("fabric-api.datagen") != null) {
            FabricDataGenerator generator = new FabricDataGenerator(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
            Loader.invoke("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
            generator.run();
            return;
        }
        // Loads once and prints a report, where the game's server keeps running.
        startServer().report();
    }

    public static MinecraftServer startServer() {
        MinecraftServer server = new MinecraftServer();
        server.method_3735();
        return server;
    }
}
