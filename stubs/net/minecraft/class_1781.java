// Stand-in for Minecraft's FireworkRocketItem.
package net.minecraft;

public class class_1781 extends class_1792 {
    public class_1781(class_1793 settings) { super(settings); }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!user.method_6128()) return class_1269.field_5811;
        // Uses up one rocket but, unlike the game, spawns no rocket and boosts nothing.
        user.method_5998(hand).count--;
        return class_1269.SUCCESS;
    }
}
