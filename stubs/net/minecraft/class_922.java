// Stand-in for Minecraft 1.21.4's LivingEntityRenderer.
package net.minecraft;

public class class_922<T extends class_1309, S extends class_10017> extends class_897<T, S> {
    @Override
    protected boolean method_3921(T entity, double squaredDistanceToCamera) {
        // Only the local player's own tag is hidden here; Minecraft also checks distance,
        // invisibility and team rules.
        return entity != class_310.method_1551().field_1724;
    }
}
