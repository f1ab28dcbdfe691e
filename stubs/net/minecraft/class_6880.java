// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

public record class_6880<T>(class_5321<T> key, T comp_349) {
    public boolean method_40225(class_5321<T> key) { return this.key.equals(key); }

    /**
     * Prints just the key's id.
     */
    public String toString() { return key.id().toString(); }
}
