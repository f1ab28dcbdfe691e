// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
    /**
     * Unregistered here, unlike the game's.
     */
    public static final class_9331<class_9304> field_49633 = class_9331.method_57873();
    public static final class_9331<class_9279> field_49628 = class_9331.method_57873();
    public static final class_9331<Integer> field_50072 = class_9331.method_57873();
}
