// Stand-in for Minecraft 1.21.4's PlayerListEntry.
package net.minecraft;

public class class_640 {
    private final class_8685 skinTextures;

    /**
     * The skin here comes from the name alone, not from the player's profile as in Minecraft.
     */
    class_640(String name) { this.skinTextures = new class_8685(name); }

    public class_8685 method_52810() { return skinTextures; }
}
