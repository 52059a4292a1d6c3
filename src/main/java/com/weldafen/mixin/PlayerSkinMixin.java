/*
 * Supplies replacement skin textures while the mod is enabled. The local player gets cachedSkin
 * once the tick handler has filled it, otherwise the normal skin; with hideOthersSkin on, every
 * other player gets othersCachedSkin, filled the same way.
 */
package com.weldafen.mixin;

import com.weldafen.config.NickNameConfig;

import net.minecraft.class_1068;
import net.minecraft.class_310;
import net.minecraft.class_742;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public abstract class PlayerSkinMixin {
    @Inject(method = "getSkinTextures", at = @At("HEAD"), cancellable = true)
    private void onGetSkinTextures(CallbackInfoReturnable<class_8685> cir) {
        if (!NickNameConfig.enabled) return;
        
        class_742 player = (class_742) (Object) this;
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        if (player.method_5667().equals(client.field_1724.method_5667())) {
            if (NickNameConfig.cachedSkin != null) {
                cir.setReturnValue(NickNameConfig.cachedSkin);
            }
        } else if (NickNameConfig.hideOthersSkin) {
            if (NickNameConfig.othersCachedSkin != null) {
                cir.setReturnValue(NickNameConfig.othersCachedSkin);
            } else {
                // With no global skin cached, each other player falls back to a default skin
                // chosen from their own UUID, so different players can still look different.
                cir.setReturnValue(class_1068.method_4648(player.method_5667()));
            }
        }
    }
}
