// Stand-in for Minecraft's client start.
package net.minecraft.client.main;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.Loader;

public class Main {
    /**
     * Only boots registries and runs initializers; no game window or client starts.
     */
    public static void main(String[] args) throws Exception {
        net.minecraft.server.Main.boot();
        Loader.invoke("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
    }
}
