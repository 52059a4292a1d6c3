// Stand-in for Minecraft 1.21.4's Entity.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_1297 {
    final String name;
    private final UUID uuid;

    class_1297(String name) {
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID method_5667() { return uuid; }

    /**
     * Returns just the raw name; Minecraft's display name adds team decoration and a hover event.
     */
    public class_2561 method_5476() { return class_2561.method_43470(name); }
}
