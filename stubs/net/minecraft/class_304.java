// Stand-in for Minecraft 1.21.4's KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_304 {
    /** Filled by Fabric API's KeyBindingHelper; GameOptions writes these. */
    public static final List<class_304> ALL = new ArrayList<>();
    private static final Map<Integer, class_304> BY_CODE = new HashMap<>();
    final String id;
    class_3675.class_306 key;
    private int timesPressed;

    /**
     * Type and category are ignored and the binding is not indexed by id, unlike Minecraft's
     * constructor.
     */
    public class_304(String id, class_3675.class_307 type, int code, String category) {
        this.id = id;
        this.key = class_3675.method_15985(code, 0);
    }

    public class_2561 method_16007() { return class_2561.method_43470(key.name()); }

    public void method_1422(class_3675.class_306 key) { this.key = key; }

    public static void method_1426() {
        BY_CODE.clear();
        for (class_304 binding : ALL) BY_CODE.put(binding.key.code, binding);
    }

    public static void onKeyPressed(int code) {
        class_304 binding = BY_CODE.get(code);
        if (binding != null) binding.timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
