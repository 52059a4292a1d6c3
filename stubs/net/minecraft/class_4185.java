// Stand-in for Minecraft 1.21.4's ButtonWidget.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    private class_4185(class_2561 message, class_4241 onPress) {
        // Size starts at zero here, so an unsized button takes no clicks; Minecraft's builder
        // defaults to 150 by 20.
        super(0, 0, 0, 0, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(message, onPress)); }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (!super.mouseClicked(mouseX, mouseY, button)) return false;
        onPress.onPress(this);
        return true;
    }

    public static class class_7840 {
        private final class_4185 button;

        private class_7840(class_4185 button) { this.button = button; }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x; button.y = y; button.width = width; button.height = height;
            return this;
        }

        public class_4185 method_46431() { return button; }
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
