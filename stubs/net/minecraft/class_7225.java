// Stand-in for Minecraft's RegistryWrapper. Tags are read from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.*;
import java.io.*;
import java.util.*;

public class class_7225<T> {
    final class_2378<T> registry;

    class_7225(class_2378<T> registry) { this.registry = registry; }

    public Named<T> method_46735(class_6862<T> tag) {
        // Reads the tag's JSON file from resources on each call, unlike the game, which uses tags
        // loaded with the registries.
        String path = "data/" + tag.id().namespace() + "/tags/" + registry.key.id().path() + "/" + tag.id().path() + ".json";
        try (Reader in = new InputStreamReader(class_7225.class.getClassLoader().getResourceAsStream(path))) {
            List<class_6880<T>> entries = new ArrayList<>();
            for (JsonElement value : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("values")) {
                // Takes each value as a plain id; nested tags and optional entries are not handled
                // as the game does.
                String[] id = value.getAsString().split(":");
                entries.add(registry.method_55841(class_2960.method_60655(id[0], id[1])).orElseThrow());
            }
            return new Named<>(tag, entries);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public record Named<T>(class_6862<T> tag, List<class_6880<T>> entries) {
        public String toString() { return "#" + tag.id(); }
    }

    public static class class_7874 {
        @SuppressWarnings("unchecked")
        public <T> class_7225<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
            return new class_7225<>((class_2378<T>) class_2378.ALL.get(key));
        }
    }
}
