/*
 * Loads the mod's settings from disk once, when the class initialises, and keeps them in one
 * static field.
 */
package net.mivanex.jump_connect;

import net.fabricmc.api.ModInitializer;
import net.mivanex.jump_connect.config.ModConfig;

public class Jump_Connect implements ModInitializer {
    public static final ModConfig CONFIG = ModConfig.createAndLoad();

    @Override
    public void onInitialize() {
    }
}
