// Stand-in for Minecraft 1.21.4's GameOptions.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_315 {
    private final Path file;

    class_315(Path gameDir) { this.file = gameDir.resolve("options.txt"); }

    /**
     * Writes only key bindings; Minecraft's options file holds every option.
     */
    public void method_1640() {
        StringBuilder options = new StringBuilder();
        for (class_304 binding : class_304.ALL) options.append("key_").append(binding.id).append(':').append(binding.key.code).append('\n');
        try {
            Files.writeString(file, options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
