/*
 * Holds the mod's settings in static fields and stores them as pretty-printed JSON in
 * weldafen.json under the Fabric config directory. load copies values from the file into the
 * statics, and substitutes the built-in defaults for null strings; when no file exists, it writes
 * one instead. save snapshots the current statics into a ConfigSaveData and writes it. The cached
 * skin fields and triggerRefresh are not part of the saved data, so they exist only in memory.
 */
package com.weldafen.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_8685;

public class NickNameConfig {
    public static boolean enabled = true;
    public static String nickname = "Sample_Nick";
    public static String skinUser = "Sample_Nick";
    
    public static boolean hideOthersName = false;
    public static String othersName = "Player";
    public static boolean hideOthersSkin = false;
    public static String othersSkinUser = "Steve";
    
    /**
     * These start as null or false on every launch, because ConfigSaveData never copies them to
     * the file.
     */
    public static transient class_8685 cachedSkin = null;
    public static transient class_8685 othersCachedSkin = null;
    public static transient boolean triggerRefresh = false;

    private static final File FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "weldafen.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static void load() {
        if (FILE.exists()) {
            try (FileReader reader = new FileReader(FILE)) {
                ConfigSaveData data = GSON.fromJson(reader, ConfigSaveData.class);
                // Gson's fromJson returns null for an empty file, and in that case the current
                // values stay as they are.
                if (data != null) {
                    enabled = data.enabled;
                    // A null string read from the file falls back to the same default as its field
                    // initialiser.
                    nickname = data.nickname != null ? data.nickname : "Sample_Nick";
                    skinUser = data.skinUser != null ? data.skinUser : "Sample_Nick";
                    hideOthersName = data.hideOthersName;
                    othersName = data.othersName != null ? data.othersName : "Player";
                    hideOthersSkin = data.hideOthersSkin;
                    othersSkinUser = data.othersSkinUser != null ? data.othersSkinUser : "Steve";
                }
            } catch (Exception e) {
                // A read or parse failure is only printed, so every setting keeps its current
                // value.
                e.printStackTrace();
            }
        } else {
            // On the first run this writes the current in-memory values, so the next load finds a
            // file.
            save();
        }
    }

    public static void save() {
        try (FileWriter writer = new FileWriter(FILE)) {
            // The snapshot is built here, so it holds the statics as they are at the moment save
            // is called.
            GSON.toJson(new ConfigSaveData(), writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Instance snapshot of the static settings, since Gson skips static fields
    private static class ConfigSaveData {
        boolean enabled = NickNameConfig.enabled;
        boolean hideOthersName = NickNameConfig.hideOthersName;
        boolean hideOthersSkin = NickNameConfig.hideOthersSkin;
        String nickname = NickNameConfig.nickname;
        String skinUser = NickNameConfig.skinUser;
        String othersName = NickNameConfig.othersName;
        String othersSkinUser = NickNameConfig.othersSkinUser;
    }
}
