/*
 * Rewrites the display name a player returns, after the default name is built: the local player,
 * matched by UUID, gets the configured nickname, and every other player gets the configured others
 * name when hideOthersName is on. Label rendering compares label text against these same strings,
 * so these values also decide which labels are redrawn.
 */
package com.weldafen.mixin;

import com.weldafen.config.NickNameConfig;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerNameMixin {
    @Inject(method = "getDisplayName", at = @At("RETURN"), cancellable = true)
    private void onGetDisplayName(CallbackInfoReturnable<class_2561> cir) {
        if (!NickNameConfig.enabled) return;
        class_1657 player = (class_1657) (Object) this;
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        if (player.method_5667().equals(client.field_1724.method_5667())) {
            cir.setReturnValue(class_2561.method_43470(NickNameConfig.nickname));
        } else if (NickNameConfig.hideOthersName) {
            cir.setReturnValue(class_2561.method_43470(NickNameConfig.othersName));
        }
    }
}
