/*
 * Replaces the class_7699 argument of the class_7712 constructor with a set built from three fixed
 * class_7701 flags, discarding whatever the caller passed.
 */
package com.qualetia.mixin;

import net.minecraft.class_7699;
import net.minecraft.class_7701;
import net.minecraft.class_7712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_7712.class)
public abstract class WorldCreationOptionsMixin {

    /**
     * Because of HEAD with argsOnly, the parameter is swapped before the constructor body reads
     * it.
     */
    @ModifyVariable(method = "<init>", at = @At("HEAD"), argsOnly = true)
    private static class_7699 modifyFeatures(class_7699 original) {
        return class_7699.method_45399(
            class_7701.field_40177,
            class_7701.field_45142,
            class_7701.field_40178
        );
    }
}
