/*
 * Stops class_1706.updateResult before its own code runs when slot 0 holds anything other than
 * class_1802.field_8833 and the enchantments of slot 1 include ModEnchantmentEffects.STABILITY. In
 * that case slot 2 is left set to class_1799.field_8037. Its slot-0 test is the opposite of the
 * one in ElytraMendingFixMixin, so at most one of the two cancels a given call.
 */
package com.qualetia.mixin;

import com.qualetia.enchantment.effect.ModEnchantmentEffects;

import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_9304;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class StabilityAnvilFixMixin extends class_1703 {
    private static final Logger LOGGER = LoggerFactory.getLogger("ElytraFixMixin");

    /**
     * This constructor only satisfies the compiler; Mixin does not copy it into class_1706.
     */
    protected StabilityAnvilFixMixin() {
        super(null, 0);
    }

    @Inject(
            method = "updateResult",
            at = @At("HEAD"),
            cancellable = true
    )
    private void blockStabilityOffElytra(CallbackInfo ci) {
        class_1799 left = this.method_7611(0).method_7677();
        class_1799 right = this.method_7611(1).method_7677();
        if (left.method_7909() != class_1802.field_8833) {
            class_9304 enchantments = class_1890.method_57532(right);

            if (enchantments != null) {
                // The loop stops at the first matching entry, so duplicates change nothing.
                for (var enchantment : enchantments.method_57534()) {
                    if (enchantment.method_40225(ModEnchantmentEffects.STABILITY)) {
                        this.method_7611(2).method_53512(class_1799.field_8037);
                        this.method_7609(null);
                        // Cancelling skips the rest of updateResult, so slot 2 and method_7609
                        // have to be set here instead.
                        ci.cancel();
                        return;
                    }
                }
            }
        }
    }
}
