/*
 * Adds a cooldown to class_1781.use while the user's stack from method_6118(class_1304.field_6174)
 * is class_1802.field_8833. The length comes from Expected.fireworkCooldown, which
 * ElytraStabilityCheckMixin fills. With any other item, the original use runs unchanged.
 */
package com.qualetia.mixin;

import com.qualetia.Expected;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1781;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1781.class)
public abstract class FireworkCooldownMixin {
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void applyCooldown(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 chestItem = user.method_6118(class_1304.field_6174);
        if (chestItem.method_7909() != class_1802.field_8833) {
            return;
        }

        class_1799 fireworkStack = user.method_5998(hand);

        if (user.method_7357().method_7904(fireworkStack.method_7909())) {
            // While the item is on cooldown, returning class_1269.field_5814 skips the original
            // use entirely.
            cir.setReturnValue(class_1269.field_5814);
            return;
        }

        // Add cooldown if not already applied; vanilla launches only while gliding
        if (user.method_6128()) {
            // A map value of 1 gives 20, and 8 or a missing entry gives 160. The original use
            // still runs afterwards because this path does not cancel.
            user.method_7357().method_7906(fireworkStack.method_7909(), Expected.fireworkCooldown.getOrDefault(user, 8) * 20);
        }
    }
}
