// Stand-in for Minecraft 1.21.4's EntityRenderState.
package net.minecraft;

public class class_10017 {
    public class_2561 field_53337;
    public class_243 field_53338;
}
