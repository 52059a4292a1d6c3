// Stand-in for Minecraft 1.21.4's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_742 {
    class_746(String name) { super(name); }
}
