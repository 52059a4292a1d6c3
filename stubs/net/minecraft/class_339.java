// Stand-in for Minecraft 1.21.4's ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068, class_6379 {
    protected int x, y, width, height;
    protected class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public void method_25355(class_2561 message) { this.message = message; }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        System.out.println("button \"" + message.getString() + "\" at " + x + "," + y);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Checks bounds only; Minecraft also needs the widget active and visible and a left click.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
