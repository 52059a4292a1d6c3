package com.weldafen.mixin;

import com.weldafen.config.NickNameConfig;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hooks hasLabel(LivingEntity): always shows the local player's name label and,
 * when configured, hides the labels of other players.
 * require = 0: if the target is absent the injection is silently skipped instead
 * of crashing, allowing the modern variant to be used instead.
 */
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixinLegacy<T extends class_1309> {

    @Inject(method = "hasLabel(Lnet/minecraft/entity/LivingEntity;)Z", at = @At("HEAD"), cancellable = true, require = 0)
    protected void onHasLabelLegacy(T entity, CallbackInfoReturnable<Boolean> cir) {
        // Returning without a value leaves the original hasLabel result in place.
        if (!NickNameConfig.enabled) return;
        // Non-player entities are never changed.
        if (entity instanceof class_1657 player) {
            class_310 client = class_310.method_1551();
            // With field_1724 null, nothing is compared and the original logic decides.
            if (client.field_1724 == null) return;
            if (player.method_5667().equals(client.field_1724.method_5667())) {
                // A set return value cancels the call, so the original body never runs.
                cir.setReturnValue(true);
            } else if (NickNameConfig.hideOthersName) {
                cir.setReturnValue(false);
            }
        }
    }
}
