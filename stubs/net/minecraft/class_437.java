// Stand-in for Minecraft 1.21.4's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 implements class_364, class_4068 {
    public final class_2561 field_22785;
    /**
     * Preset to 400 by 300 here; in Minecraft both stay 0 until init gives the window size.
     */
    public int field_22789 = 400, field_22790 = 300;
    public class_327 field_22793;
    public class_310 field_22787;
    private final List<class_4068> drawables = new ArrayList<>();
    private final List<class_364> children = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    protected void method_25426() {}

    protected void method_41843() {
        drawables.clear();
        children.clear();
        focused = null;
        method_25426();
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T drawable) {
        drawables.add(drawable);
        return method_25429(drawable);
    }

    protected <T extends class_364 & class_6379> T method_25429(T child) {
        children.add(child);
        return child;
    }

    public void method_25419() { field_22787.method_1507(null); }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here; Minecraft also asks shouldCloseOnEsc first.
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.mouseClicked(mouseX, mouseY, button)) {
                focused = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean charTyped(char chr, int modifiers) { return focused != null && focused.charTyped(chr, modifiers); }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_4068 drawable : drawables) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Only prints the size; Minecraft draws a real background.
        System.out.println("background " + field_22789 + "x" + field_22790);
    }
}
