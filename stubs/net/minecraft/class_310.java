// Stand-in for Minecraft 1.21.4's MinecraftClient: runs one command a line from standard input.
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Path;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_315 field_1690;
    public final class_327 field_1772 = new class_327();
    private final class_898 entityRenderDispatcher = new class_898();
    private class_634 networkHandler;
    private class_437 currentScreen;

    public class_310(Path gameDir) {
        instance = this;
        this.field_1690 = new class_315(gameDir);
    }

    public static class_310 method_1551() { return instance; }

    /**
     * A null screen just clears it here; Minecraft shows the title screen when no world is loaded
     * and calls removed() on the screen it replaces.
     */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen == null) return;
        screen.field_22787 = this;
        screen.field_22793 = field_1772;
        screen.method_41843();
    }

    public class_634 method_1562() { return networkHandler; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    /**
     * Input comes only from these lines, so end-of-tick listeners run only on tick commands rather
     * than on every game tick.
     */
    public void run(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            switch (words[0]) {
                case "key" -> {
                    int code = Integer.parseInt(words[1]);
                    if (currentScreen != null) currentScreen.method_25404(code, 0, 0);
                    else class_304.onKeyPressed(code);
                }
                case "tick" -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
                case "click" -> {
                    if (currentScreen != null) currentScreen.mouseClicked(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
                }
                case "type" -> {
                    if (currentScreen != null) {
                        for (char chr : line.substring(line.indexOf("type") + 5).toCharArray()) currentScreen.charTyped(chr, 0);
                    }
                }
                case "render" -> {
                    if (currentScreen == null) System.out.println("no screen open");
                    else {
                        System.out.println("screen \"" + currentScreen.field_22785.getString() + "\"");
                        currentScreen.method_25394(new class_332(), 0, 0, 0);
                    }
                }
                case "join" -> {
                    networkHandler = new class_634();
                    field_1687 = new class_638();
                    for (int i = 1; i < words.length; i++) {
                        networkHandler.playerList.put(words[i], new class_640(words[i]));
                        field_1687.players.add(i == 1 ? (field_1724 = new class_746(words[i])) : new class_742(words[i]));
                    }
                }
                case "players" -> {
                    for (class_742 player : field_1687.players) {
                        System.out.println("player " + player.name + ": name \"" + player.method_5476().getString() + "\", skin " + player.method_52814().texture());
                        new class_922<class_742, class_10017>().render(player, new class_4587(), null, 0xF000F0);
                    }
                }
                case "modmenu" -> FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)
                    .forEach(api -> method_1507(api.getModConfigScreenFactory().create(currentScreen)));
                default -> System.out.println("unknown command: " + line);
            }
        }
    }
}
