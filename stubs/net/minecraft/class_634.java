// Stand-in for Minecraft 1.21.4's ClientPlayNetworkHandler.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_634 {
    final Map<String, class_640> playerList = new HashMap<>();

    public class_640 method_2874(String name) { return playerList.get(name); }
}
