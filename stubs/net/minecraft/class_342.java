// Stand-in for Minecraft 1.21.4's TextFieldWidget.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1858(boolean drawsBackground) {}

    public void method_1852(String text) { this.text = text; }

    public String method_1882() { return text; }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 259 || text.isEmpty()) return false;
        text = text.substring(0, text.length() - 1);
        return true;
    }

    @Override
    public boolean charTyped(char chr, int modifiers) {
        // Appends every character with no active check, character filter or length limit, unlike
        // Minecraft's widget, which applies all three.
        text += chr;
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        System.out.println("field \"" + text + "\" at " + x + "," + y);
    }
}
