// Stand-in for Minecraft's AttributeModifierSlot.
package net.minecraft;

public record class_9274(String name) {
    public static final class_9274 field_49222 = new class_9274("chest");
}
