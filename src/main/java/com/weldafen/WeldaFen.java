package com.weldafen;

import net.fabricmc.api.ModInitializer;

/**
 * Nothing is set up here. The config, key binding and tick handler are all registered in
 * WeldaFenClient.
 */
public class WeldaFen implements ModInitializer {
    public void onInitialize() {}
}
