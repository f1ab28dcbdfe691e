// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

import java.util.*;

public class class_1703 {
    final List<Slot> slots = new ArrayList<>();

    protected class_1703(Object type, int syncId) {}

    public Slot method_7611(int index) { return slots.get(index); }

    /**
     * Empty here, so nothing happens on a change; the game's handler sends the changed contents to
     * clients.
     */
    public void method_7609(Object inventory) {}

    public static class Slot {
        class_1799 stack = class_1799.field_8037;

        public class_1799 method_7677() { return stack; }

        public void method_53512(class_1799 stack) { this.stack = stack; }
    }
}
