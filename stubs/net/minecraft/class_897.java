// Stand-in for Minecraft 1.21.4's EntityRenderer.
package net.minecraft;

public class class_897<T extends class_1297, S extends class_10017> {
    @SuppressWarnings("unchecked")
    public void render(T entity, class_4587 matrices, class_4597 vertexConsumers, int light) {
        S state = (S) new class_10017();
        // The label sits at a fixed height here, not one taken from the entity.
        state.field_53338 = new class_243(0, 1.8, 0);
        state.field_53337 = method_3921(entity, 0) ? entity.method_5476() : null;
        if (state.field_53337 != null) method_3926(state, state.field_53337, matrices, vertexConsumers, light);
        else System.out.println("no tag");
    }

    /**
     * Always true here; Minecraft's EntityRenderer checks the entity's name settings.
     */
    protected boolean method_3921(T entity, double squaredDistanceToCamera) { return true; }

    /** Draws the tag see-through with a background, half a block above the head. */
    protected void method_3926(S state, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_310 client = class_310.method_1551();
        matrices.method_22903();
        matrices.method_22904(state.field_53338.field_1352, state.field_53338.field_1351 + 0.5, state.field_53338.field_1350);
        matrices.method_22907(client.method_1561().method_24197());
        matrices.method_22905(0.025f, -0.025f, 0.025f);
        client.field_1772.method_27522(text, -client.field_1772.method_27525(text) / 2f, 0, 0x20FFFFFF, false,
            matrices.method_23760().method_23761(), vertexConsumers, class_327.class_6415.field_33994, 0x40000000, light);
        matrices.method_22909();
    }
}
