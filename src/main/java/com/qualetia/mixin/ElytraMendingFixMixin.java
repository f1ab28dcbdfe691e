/*
 * Stops class_1706.updateResult before its own code runs when slot 0 holds class_1802.field_8833
 * and the enchantments of slot 1 include class_1893.field_9101. In that case slot 2 is left set to
 * class_1799.field_8037. Any other pair of inputs reaches the original method untouched.
 */
package com.qualetia.mixin;

import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_9304;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class ElytraMendingFixMixin extends class_1703 {
    private static final Logger LOGGER = LoggerFactory.getLogger("ElytraFixMixin");

    /**
     * This constructor exists only so the class compiles against the constructor of class_1703;
     * Mixin does not merge mixin constructors into the target.
     */
    protected ElytraMendingFixMixin() {
        super(null, 0);
    }

    @Inject(
            method = "updateResult",
            at = @At("HEAD"),
            cancellable = true
    )
    private void blockMendingOnElytra(CallbackInfo ci) {
        class_1799 left = this.method_7611(0).method_7677();
        class_1799 right = this.method_7611(1).method_7677();
        if (left.method_7909() == class_1802.field_8833) {
            class_9304 enchantments = class_1890.method_57532(right);

            // The loop stops at the first matching entry, so duplicates change nothing.
            if (enchantments != null) {
                for (var enchantment : enchantments.method_57534()) {
                    if (enchantment.method_40225(class_1893.field_9101)) {
                        this.method_7611(2).method_53512(class_1799.field_8037);
                        // Slot 2 and method_7609 are set here because after ci.cancel() no further
                        // code in updateResult runs to update them.
                        this.method_7609(null);
                        ci.cancel();
                        return;
                    }
                }
            }
        }
    }
}
