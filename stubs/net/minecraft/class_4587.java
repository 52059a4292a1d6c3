// Stand-in for Minecraft 1.21.4's MatrixStack.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * Push depth is capped by this JOML stack; Minecraft's MatrixStack has no fixed cap.
     */
    private final Matrix4fStack matrices = new Matrix4fStack(16);
    private final class_4665 entry = new class_4665(matrices);

    public void method_22903() { matrices.pushMatrix(); }

    public void method_22904(double x, double y, double z) { matrices.translate((float) x, (float) y, (float) z); }

    public void method_22907(Quaternionf quaternion) { matrices.rotate(quaternion); }

    public void method_22905(float x, float y, float z) { matrices.scale(x, y, z); }

    public class_4665 method_23760() { return entry; }

    public void method_22909() { matrices.popMatrix(); }

    public static final class class_4665 {
        private final Matrix4f positionMatrix;

        class_4665(Matrix4f positionMatrix) { this.positionMatrix = positionMatrix; }

        public Matrix4f method_23761() { return positionMatrix; }
    }
}
