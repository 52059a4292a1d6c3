// Stand-in for Minecraft 1.21.4's AbstractClientPlayerEntity, here also the other players.
package net.minecraft;

public class class_742 extends class_1657 {
    class_742(String name) { super(name); }

    public class_8685 method_52814() {
        class_640 entry = class_310.method_1551().method_1562().method_2874(name);
        return entry != null ? entry.method_52810() : class_1068.method_4648(method_5667());
    }
}
