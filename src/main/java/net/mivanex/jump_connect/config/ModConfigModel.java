/*
 * Describes the settings as three groups, one per modifier key, each holding a server address and
 * a resource pack policy; the annotation names the config file and the generated wrapper class
 * ModConfig that the test loads.
 */
package net.mivanex.jump_connect.config;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Nest;

@Config(name = "jump_connect", wrapperName = "ModConfig")
public class ModConfigModel {
    @Nest
    public Server alt_key = new Server();

    @Nest
    public Server control_key = new Server();

    @Nest
    public Server shift_key = new Server();

    public static class Server {
        public String address = "localhost";
        public ResourcePackPolicy resourcePackPolicy = ResourcePackPolicy.PROMPT;
    }

    public enum ResourcePackPolicy {
        ALLOW, DENY, PROMPT
    }
}
