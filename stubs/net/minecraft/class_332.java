// Stand-in for Minecraft 1.21.4's DrawContext.
package net.minecraft;

public class class_332 {
    public void method_25300(class_327 textRenderer, String text, int x, int y, int color) {
        System.out.println("centred label \"" + text + "\" at " + x + "," + y);
    }

    /**
     * Colour is ignored here; Minecraft draws the text in it.
     */
    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        System.out.println("label \"" + text + "\" at " + x + "," + y);
        return x + textRenderer.method_27525(class_2561.method_43470(text));
    }
}
