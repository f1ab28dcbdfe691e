// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    final int maxDamage;

    public class_1792(class_1793 settings) { maxDamage = settings.maxDamage; }

    public String toString() { return String.valueOf(class_7923.field_41178.method_47983(this)); }

    public static class class_1793 {
        int maxDamage;

        /**
         * The game's also limits stacks to one.
         */
        public class_1793 maxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
