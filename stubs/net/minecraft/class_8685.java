// Stand-in for Minecraft 1.21.4's SkinTextures.
package net.minecraft;

public record class_8685(String texture) {}
