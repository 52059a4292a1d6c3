// Stand-in for Minecraft 1.21.4's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    class_1309(String name) { super(name); }
}
