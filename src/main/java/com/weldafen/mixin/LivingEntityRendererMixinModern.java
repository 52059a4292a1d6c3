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
 * Hooks hasLabel(LivingEntity, double): always shows the local player's name label and,
 * when configured, hides the labels of other players.
 * require = 0 ensures that if the target is absent this injection is skipped instead
 * of crashing the game.
 */
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixinModern<T extends class_1309> {

    @Inject(method = "hasLabel(Lnet/minecraft/entity/LivingEntity;D)Z", at = @At("HEAD"), cancellable = true, require = 0)
    protected void onHasLabelModern(T entity, double squaredDistance, CallbackInfoReturnable<Boolean> cir) {
        // When disabled, no value is set and the original result stands.
        if (!NickNameConfig.enabled) return;
        if (entity instanceof class_1657 player) {
            class_310 client = class_310.method_1551();
            // A null field_1724 leaves the decision to the original method.
            if (client.field_1724 == null) return;
            if (player.method_5667().equals(client.field_1724.method_5667())) {
                // Cancelling at HEAD skips the original body, so squaredDistance is ignored for
                // the local player.
                cir.setReturnValue(true);
            } else if (NickNameConfig.hideOthersName) {
                // Without hideOthersName, other players keep the original result.
                cir.setReturnValue(false);
            }
        }
    }
}
