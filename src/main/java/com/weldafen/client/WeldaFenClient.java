/*
 * Loads the saved config, registers the menu key, and after every client tick opens ConfigScreen
 * for each queued press of that key. While in a world with the mod enabled and triggerRefresh
 * raised, it looks up player-list entries for the two configured skin names and stores their skin
 * textures in NickNameConfig, where PlayerSkinMixin reads them.
 */
package com.weldafen.client;

import com.weldafen.config.NickNameConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_640;

public class WeldaFenClient implements ClientModInitializer {
    /**
     * Public and static so ConfigScreen can show and rebind it.
     */
    public static class_304 configKey;

    public void onInitializeClient() {
        NickNameConfig.load();
        
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.weldafen.config",
            class_3675.class_307.field_1668,
            295,
            "Nickname Changer"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (configKey.method_1436()) {
                client.method_1507(new ConfigScreen());
            }

            if (client.field_1687 != null && client.method_1562() != null && NickNameConfig.enabled) {
                if (NickNameConfig.triggerRefresh) {
                    class_640 entryMe = client.method_1562().method_2874(NickNameConfig.skinUser);
                    if (entryMe != null) NickNameConfig.cachedSkin = entryMe.method_52810();
                    
                    class_640 entryOthers = client.method_1562().method_2874(NickNameConfig.othersSkinUser);
                    if (entryOthers != null) NickNameConfig.othersCachedSkin = entryOthers.method_52810();
                    
                    // Cleared even when a name has no entry, which leaves the previous cached skin
                    // in place until DONE raises the flag again; outside a world the flag stays
                    // raised.
                    NickNameConfig.triggerRefresh = false;
                }
            }
        });
    }
}
