/*
 * Overrides whether a player's label is shown while the mod is enabled: the local player, matched
 * by UUID, always gets one, and other players get none when hideOthersName is on. Non-player
 * entities, other players with the option off, and calls made before the local player exists fall
 * through to the default check.
 */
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

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309> {
    @Inject(method = "hasLabel(Lnet/minecraft/entity/LivingEntity;D)Z", at = @At("HEAD"), cancellable = true)
    protected void onHasLabel(T entity, double squaredDistance, CallbackInfoReturnable<Boolean> cir) {
        if (!NickNameConfig.enabled) return;
        if (entity instanceof class_1657 player) {
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null) return;
            if (player.method_5667().equals(client.field_1724.method_5667())) {
                cir.setReturnValue(true);
            } else if (NickNameConfig.hideOthersName) {
                cir.setReturnValue(false);
            }
        }
    }
}
