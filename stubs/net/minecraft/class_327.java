// Stand-in for Minecraft 1.21.4's TextRenderer.
package net.minecraft;

import org.joml.Matrix4f;

public class class_327 {
    /**
     * A flat six units per character; Minecraft sums the width of each glyph.
     */
    public int method_27525(class_5348 text) { return text.toString().length() * 6; }

    public int method_27522(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        // As in 1.21.4, a colour whose alpha is below 4 is drawn opaque.
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        System.out.printf("draw \"%s\" at %s,%s height %s colour %08x shadow %s layer %s background %08x%n",
            text.getString(), x, y, matrix.m31(), color, shadow, layerType == class_6415.field_33993 ? "NORMAL" : "SEE_THROUGH", backgroundColor);
        return (int) x + method_27525(text);
    }

    public enum class_6415 { field_33993, field_33994 }
}
