// Stand-in for Fabric Loader's launcher: real Mixin applies the mixins of fabric.mod.json to the classes that a
// child-first class loader defines, then the game starts inside that loader.
package launcher;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Launch {
    static IMixinTransformer transformer;
    static ClassLoader loader;
    private static Map<?, ?> mod;

    public static void main(String[] args) throws Exception {
        // Mixin's state is per JVM: it is set up once, and each start re-applies the mixins in a new loader.
        if (mod == null) {
            // Reads a single fabric.mod.json from the class path, whereas Fabric Loader reads one
            // from every mod it discovers.
            mod = new Gson().fromJson(new InputStreamReader(Launch.class.getResourceAsStream("/fabric.mod.json")), Map.class);
            MixinBootstrap.init();
            for (Object config : (List<?>) mod.get("mixins")) Mixins.addConfiguration((String) config);
            // Always uses the client side, whereas Fabric Loader picks the side from the
            // environment it runs in.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        }
        loader = new ClassLoader(Launch.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) return loaded;
                    URL url = getParent().getResource(name.replace('.', '/') + ".class");
                    if (url == null || url.getProtocol().equals("jrt")
                            || name.matches("(java|org\\.spongepowered|org\\.objectweb\\.asm|launcher)\\..*")) {
                        return super.loadClass(name, resolve);
                    }
                    try (InputStream in = url.openStream()) {
                        byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                        return defineClass(name, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
            }
        };
        Thread.currentThread().setContextClassLoader(loader);
        Class.forName("net.fabricmc.loader.api.FabricLoader$Impl", true, loader)
            .getMethod("launch", String[].class, Map.class).invoke(null, args, mod.get("entrypoints"));
    }
}
