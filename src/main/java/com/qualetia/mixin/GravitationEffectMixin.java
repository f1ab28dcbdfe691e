/*
 * Changes movement for class_1309 entities that have ItemManager.GRAVITATION_EFFECT. The first
 * class_243 local stored in updateMovementInFluid is passed through method_1021(0.2). On each
 * tick, the vertical velocity of such entities is zeroed when they also have
 * class_1294.field_5902. hasGravity is the shared test, and it is false for anything that is not a
 * class_1309.
 */
package com.qualetia.mixin;

import com.qualetia.items.ItemManager;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class GravitationEffectMixin {

    @ModifyVariable(
            method = "updateMovementInFluid",
            at = @At(value = "STORE"),
            ordinal = 0
    )
    private class_243 modifyGravity(class_243 gravity) {
        // This applies on every store to that local; entities without the effect keep the value as
        // computed.
        if (hasGravity((class_1297) (Object) this)) {
            return gravity.method_1021(0.2);
        }
        return gravity;
    }

    @Inject(
            method = "tick",
            at = @At("HEAD")
    )
    private void cancelLevitationEffects(CallbackInfo ci) {
        // The code runs at HEAD, so the zeroed velocity is in place before the rest of tick runs.
        class_1297 self = (class_1297) (Object) this;
        if (self instanceof class_1309 living) {
            class_1293 levitation = living.method_6112(class_1294.field_5902);
            if (levitation != null && hasGravity(self)) {
                // Cancel vertical motion and mark the velocity as changed
                living.method_18800(living.method_18798().field_1352, 0.0, living.method_18798().field_1350);
                living.field_6007 = true;
            }
        }
    }

    private boolean hasGravity(class_1297 entity) {
        return entity instanceof class_1309 livingEntity &&
               livingEntity.method_6059(ItemManager.GRAVITATION_EFFECT);
    }
}
