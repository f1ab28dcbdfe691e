/*
 * On each tick of each class_1657, stores a value in the shared Expected.fireworkCooldown map. The
 * value is 1 when the stack from method_6118(class_1304.field_6174) is class_1802.field_8833
 * carrying ModEnchantmentEffects.STABILITY, and 8 otherwise. FireworkCooldownMixin reads this map,
 * so the value follows the current equipment one tick at a time.
 */
package com.qualetia.mixin;

import com.qualetia.Expected;
import com.qualetia.enchantment.effect.ModEnchantmentEffects;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_9304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class ElytraStabilityCheckMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void checkElytraEnchantments(CallbackInfo ci) {
        // Any class_1309 that is not a class_1657 skips the check and is never added to the map.
        if ((Object) this instanceof class_1657 player) {
            class_1799 chestItem = player.method_6118(class_1304.field_6174);

            if (chestItem.method_7909() == class_1802.field_8833) {
                class_9304 enchantments = class_1890.method_57532(chestItem);

                boolean hasStability = enchantments.method_57534().stream()
                        .anyMatch(enchantment -> enchantment.method_40225(ModEnchantmentEffects.STABILITY));

                // Each tick overwrites this player's previous entry.
                Expected.fireworkCooldown.put(player, hasStability ? 1 : 8);

            } else {
                Expected.fireworkCooldown.put(player, 8);
            }
        }
    }
}
