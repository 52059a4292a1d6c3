// Stand-in for Minecraft 1.21.4's InputUtil.
package net.minecraft;

public class class_3675 {
    public static final class_306 field_16237 = new class_306(-1);

    public static class_306 method_15985(int keyCode, int scanCode) { return keyCode == -1 ? field_16237 : new class_306(keyCode); }

    public static final class class_306 {
        final int code;

        class_306(int code) { this.code = code; }

        /**
         * Minecraft translates every key name; here only F-keys and codes 48–90 get one.
         */
        String name() {
            if (code >= 290 && code <= 314) return "F" + (code - 289);
            if (code >= 48 && code <= 90) return String.valueOf((char) code);
            return code == -1 ? "Not bound" : "Key " + code;
        }
    }

    public enum class_307 { field_1668 }
}
