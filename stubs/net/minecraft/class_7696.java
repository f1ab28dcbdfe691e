// Stand-in for Minecraft's FeatureFlag.
package net.minecraft;

public record class_7696(String name) {
    public String toString() { return name; }
}
