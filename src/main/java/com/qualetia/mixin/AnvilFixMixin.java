/*
 * Caps the third int local (ordinal 2) of class_1706.updateResult at 25 each time a value is
 * stored into it.
 */
package com.qualetia.mixin;

import net.minecraft.class_1706;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1706.class)
public class AnvilFixMixin {
    @ModifyVariable(
            method = "updateResult",
            at = @At(value = "STORE"),
            ordinal = 2
    )
    private int modifyRepairCost(int originalCost) {
        // A stored 39 becomes 25, while 12 passes through unchanged.
        return Math.min(originalCost, 25);
    }
}
