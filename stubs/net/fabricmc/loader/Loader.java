// Stand-in for Fabric Loader. A java agent that applies the mixins that each fabric.mod.json names to the game's
// classes as they load, serving the real Mixin library; and a way for the starts to call the entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.function.Consumer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Loader extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    static IMixinTransformerFactory factory;
    static IConsumer<MixinEnvironment.Phase> phases;
    static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        MixinBootstrap.init();
        // Each mixins entry is read as a string, so the object form with config and environment
        // that Fabric Loader also accepts fails here.
        for (JsonObject mod : mods()) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        phases.accept(MixinEnvironment.Phase.DEFAULT);
        transformer = factory.createTransformer();
        instrumentation.addTransformer(new Loader());
    }

    /** Creates each entrypoint of one kind that the fabric.mod.json files name, and calls it. */
    public static <T> void invoke(String kind, Class<T> type, Consumer<T> call) throws Exception {
        for (JsonObject mod : mods()) {
            JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
            for (JsonElement name : names == null ? new JsonArray() : names) {
                // Entrypoints are only classes built with a public no-argument constructor,
                // whereas Fabric Loader also takes method or field references and language
                // adapters.
                call.accept(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            }
        }
    }

    static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader in = new InputStreamReader(url.openStream())) {
                mods.add(new JsonParser().parse(in).getAsJsonObject());
            }
        }
        return mods;
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Only classes under net/minecraft/ reach the mixin transformer, while Fabric Loader does
        // not limit mixin targets to that package.
        if (name == null || !name.startsWith("net/minecraft/")) return null;
        try {
            return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable t) {
            // The JVM would drop this and load the class unchanged: stop the start instead.
            t.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        }
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory f) factory = f;
        super.offer(internal);
    }

    public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        phases = phaseConsumer;
    }

    protected ILogger createLogger(String name) {
        // Warnings and errors only, on stderr: a test fork reads stdout as its channel.
        return new LoggerAdapterConsole(name) {
            public void log(Level level, String message, Object... params) {
                if (level.compareTo(Level.WARN) <= 0) super.log(level, message, params);
            }
        };
    }

    public String getName() { return "Loader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, ClassLoader.getSystemClassLoader()); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

    /** Reads the class's bytes without loading it. */
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.getOrDefault(key, fallback), null); }

    record Key(String name) implements IPropertyKey {}
}
