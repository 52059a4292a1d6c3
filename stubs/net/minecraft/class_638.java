// Stand-in for Minecraft 1.21.4's ClientWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    final List<class_742> players = new ArrayList<>();
}
