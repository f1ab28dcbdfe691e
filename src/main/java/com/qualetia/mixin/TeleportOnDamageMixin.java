/*
 * Runs on each damage call to a class_1309 in a class_3218 world while
 * ItemManager.CHORUS_TELEPORTATION_EFFECT is active. It tries up to 16 random destinations near
 * the entity, with the horizontal spread scaled by the effect level. It stops at the first
 * destination method_6082 accepts and plays a sound at the starting point. The hook sits at HEAD
 * and does not cancel, so the damage call continues afterwards.
 */
package com.qualetia.mixin;

import com.qualetia.items.ItemManager;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class TeleportOnDamageMixin {

    @Inject(method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z", at = @At("HEAD"))
    private void onDamageReceived(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;

        if (entity.method_37908() instanceof class_3218 serverWorld) {
            if (entity.method_6059(ItemManager.CHORUS_TELEPORTATION_EFFECT)) {
                class_1293 effectInstance = entity.method_6112(ItemManager.CHORUS_TELEPORTATION_EFFECT);
                if (effectInstance != null) {
                    // Amplifier 0 gives level 1, and amplifier 2 gives level 3.
                    int level = effectInstance.method_5578() + 1;

                    attemptTeleport(entity, serverWorld, level);
                }
            }
        }
    }

    private void attemptTeleport(class_1309 entity, class_3218 world, int level) {
        // The position is captured before any attempt, so the sound plays where the entity stood
        // rather than where it lands.
        class_243 originalPos = entity.method_19538();

        for (int i = 0; i < 16; i++) {
            // The x and z offsets are (draw - 0.5) * 4 * level, so a draw of 0.9 at level 2 moves
            // by +3.2.
            double newX = entity.method_23317() + (entity.method_59922().method_43058() - 0.5) * 4 * level;
            // The y value shifts by method_43048(16) - 8, so a draw of 3 gives -5. It is then
            // clamped to the range method_31607 through method_31607 + method_32819 - 1. If none
            // of the 16 tries is accepted, the entity stays put and no sound plays.
            double newY = clamp(entity.method_23318() + (entity.method_59922().method_43048(16) - 8),
                    world.method_31607(), world.method_31607() + world.method_32819() - 1);
            double newZ = entity.method_23321() + (entity.method_59922().method_43058() - 0.5) * 4 * level;

            if (entity.method_6082(newX, newY, newZ, true)) {
                world.method_43128(null, originalPos.field_1352, originalPos.field_1351, originalPos.field_1350,
                        class_3417.field_14890, class_3419.field_15248, 1.0F, 1.0F);
                break;
            }
        }
    }

    private double clamp(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }
}
