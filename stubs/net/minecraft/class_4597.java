// Stand-in for Minecraft 1.21.4's VertexConsumerProvider.
package net.minecraft;

public interface class_4597 {}
