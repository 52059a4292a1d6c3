// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;

public interface FabricLoader {
    static FabricLoader getInstance() { return Impl.INSTANCE; }

    Path getConfigDir();

    <T> List<T> getEntrypoints(String key, Class<T> type);

    /** Started by the launcher inside its class loader: calls the entrypoints, then runs the client. */
    final class Impl implements FabricLoader {
        private static final Impl INSTANCE = new Impl();
        private static Path gameDir;
        private static Map<String, List<String>> entrypoints;

        public static void launch(String[] args, Map<String, List<String>> entrypoints) throws Exception {
            int gameDirArg = Arrays.asList(args).indexOf("--gameDir");
            Impl.gameDir = Path.of(gameDirArg < 0 ? "." : args[gameDirArg + 1]);
            Impl.entrypoints = entrypoints;
            Files.createDirectories(INSTANCE.getConfigDir());
            INSTANCE.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            INSTANCE.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
            new class_310(gameDir).run(new BufferedReader(new InputStreamReader(System.in)));
        }

        public Path getConfigDir() { return gameDir.resolve("config"); }

        /**
         * Builds new instances on every call, whereas Fabric Loader creates each entrypoint once
         * and returns that same object later.
         */
        public <T> List<T> getEntrypoints(String key, Class<T> type) {
            List<T> instances = new ArrayList<>();
            for (String className : entrypoints.getOrDefault(key, List.of())) {
                try {
                    instances.add(type.cast(Class.forName(className).getConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return instances;
        }
    }
}
