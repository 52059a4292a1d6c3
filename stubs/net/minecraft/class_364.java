// Stand-in for Minecraft 1.21.4's Element.
package net.minecraft;

public interface class_364 {
    default boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }

    default boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }

    default boolean charTyped(char chr, int modifiers) { return false; }
}
