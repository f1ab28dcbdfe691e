/*
 * Makes getMaxDamage of class_1799 return 312 for stacks whose method_7909 is
 * class_1802.field_8833; the original method still runs for every other stack.
 */
package com.qualetia.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ElytraDurabilityFixMixin {
    @Inject(at = @At("HEAD"), method = "getMaxDamage", cancellable = true)
    private void adjustElytraMaxDamage(CallbackInfoReturnable<Integer> cir) {
        // The cast through Object compiles because the mixin is merged into class_1799 at runtime.
        class_1799 self = (class_1799) (Object) this;
        if (self.method_7909() == class_1802.field_8833) {
            // Setting a return value on this cancellable HEAD callback skips the original body.
            cir.setReturnValue(312);
        }
    }
}
