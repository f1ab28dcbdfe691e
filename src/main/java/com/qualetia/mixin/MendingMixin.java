/*
 * After class_1706.updateResult returns, halves the method_7936 value of a slot-2 output that
 * carries class_1893.field_9101, while keeping its damage ratio. A MendingModified flag in the
 * stack's custom data marks a stack as already handled. Because of this flag, a later run of
 * updateResult on the same result returns early instead of halving it again. The adjusted copy
 * replaces slot 2, and then method_7609(null) is called.
 */
package com.qualetia.mixin;

import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class MendingMixin extends class_1703 {
    private static final Logger LOGGER = LoggerFactory.getLogger("MendingMixin");

    protected MendingMixin() {
        super(null, 0);
    }

    @Inject(method = "updateResult", at = @At("RETURN"))
    private void modifyMaxDurability(CallbackInfo ci) {
        class_1799 output = this.method_7611(2).method_7677();
        if (!output.method_7960()) {
            // A stack without the enchantment component falls back to class_9304.field_49385, so
            // the stream below always has a component to read.
            final var enchantments = output.method_57353().method_57830(class_9334.field_49633, class_9304.field_49385);
            boolean hasMending = enchantments.method_57534().stream().anyMatch(enchantment -> enchantment.method_40225(class_1893.field_9101));
            if (hasMending) {
                class_9279 nbtComponent = output.method_57353().method_57830(class_9334.field_49628, class_9279.method_57456(new class_2487()));
                class_2487 customData = nbtComponent.method_57461();

                boolean isMendingModified = customData.method_10577("MendingModified");
                if (isMendingModified) {
                    return;
                }

                // The flag is written back onto output before method_7972 duplicates it, so the
                // copy placed in slot 2 carries the flag too.
                customData.method_10556("MendingModified", true);
                final var newCustomData = class_9279.method_57456(customData);
                output.method_57379(class_9334.field_49628, newCustomData);

                int originalMaxDamage = output.method_7936();
                class_1799 newOutput = output.method_7972();
                newOutput.method_57379(class_9334.field_50072, originalMaxDamage / 2);

                // Retain the durability percentage (durability bar ratio)
                int currentDamage = newOutput.method_7919();
                // For example, a max of 432 becomes 216, and damage 100 becomes (int)(216 *
                // 100/432) = 50, so the bar ratio holds. Integer division drops the half for odd
                // values, so 433 also becomes 216.
                newOutput.method_7974((int) (newOutput.method_7936() * ((float) currentDamage / originalMaxDamage)));

                this.method_7611(2).method_53512(newOutput);
                this.method_7609(null);
            }
        }
    }
}
