// Stand-in for Minecraft 1.21.4's StringVisitable.
package net.minecraft;

public interface class_5348 {}
