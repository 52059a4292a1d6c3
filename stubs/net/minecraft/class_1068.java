// Stand-in for Minecraft 1.21.4's DefaultSkinHelper.
package net.minecraft;

import java.util.UUID;

public class class_1068 {
    private static final String[] SKINS = {"alex", "ari", "efe", "kai", "makena", "noor", "steve", "sunny", "zuri"};

    public static class_8685 method_4648(UUID uuid) {
        // One model per name here; Minecraft's table has a slim and a wide entry for each.
        return new class_8685("default/" + SKINS[Math.floorMod(uuid.hashCode(), SKINS.length)]);
    }
}
