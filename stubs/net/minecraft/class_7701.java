// Stand-in for Minecraft's FeatureFlags.
package net.minecraft;

public class class_7701 {
    public static final class_7696 field_40177 = new class_7696("vanilla"), field_45142 = new class_7696("trade_rebalance"),
        field_40178 = new class_7696("bundle");
}
