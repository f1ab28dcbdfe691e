// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
    public boolean method_10577(String key) { return Boolean.TRUE.equals(get(key)); }

    public void method_10556(String key, boolean value) { put(key, value); }

    /**
     * Shallow here, unlike the game's copy, which copies nested values too.
     */
    class_2487 copy() { return (class_2487) clone(); }
}
