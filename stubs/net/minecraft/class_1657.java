// Stand-in for Minecraft 1.21.4's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    class_1657(String name) { super(name); }

    @Override
    public class_2561 method_5476() { return super.method_5476(); }
}
