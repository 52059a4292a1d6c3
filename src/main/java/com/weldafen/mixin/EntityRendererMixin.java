/*
 * Replaces the label drawing for entities whose label text equals the configured nickname, or the
 * others name when hideOthersName is on; these are the strings PlayerNameMixin returns as display
 * names. The default drawing is cancelled and the text is drawn in white, centred, above the
 * position held in the render state. Any entity whose label happens to match is redrawn, not only
 * players.
 */
package com.weldafen.mixin;

import com.weldafen.config.NickNameConfig;

import net.minecraft.class_10017;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
public abstract class EntityRendererMixin<S extends class_10017> {
    @Inject(method = "renderLabelIfPresent", at = @At("HEAD"), cancellable = true)
    protected void onRenderLabel(S state, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        if (!NickNameConfig.enabled) return;

        // Target the label via raw string comparison
        if (text.getString().equals(NickNameConfig.nickname) || (NickNameConfig.hideOthersName && text.getString().equals(NickNameConfig.othersName))) {
            // Cancelling at HEAD skips the default label entirely, so the code below must push and
            // pop its own matrix state.
            ci.cancel();
            
            float scale = 0.025f;
            matrices.method_22903();
            // Half a block above the stored label position, then turned to face the camera.
            matrices.method_22904(state.field_53338.field_1352, state.field_53338.field_1351 + 0.5, state.field_53338.field_1350);
            matrices.method_22907(class_310.method_1551().method_1561().method_24197());
            // Negative x and y flip the text so it reads upright and unmirrored, and 0.025 makes
            // 40 text pixels span one block.
            matrices.method_22905(-scale, -scale, scale);
            
            Matrix4f matrix4f = matrices.method_23760().method_23761();
            class_327 textRenderer = class_310.method_1551().field_1772;
            
            // Starting at minus half the width centres the text: a label 50 pixels wide runs from
            // -25 to 25.
            textRenderer.method_27522(
                text,
                -textRenderer.method_27525(text) / 2f,
                0,
                0xFFFFFF,
                false,
                matrix4f,
                vertexConsumers,
                class_327.class_6415.field_33993,
                0,
                light
            );
            // Popping restores the stack for whatever is rendered after this label.
            matrices.method_22909();
        }
    }
}
