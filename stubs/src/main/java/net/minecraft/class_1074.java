// Stands in for Minecraft's I18n, in English.
package net.minecraft;

public class class_1074 {
    public static String method_4662(String key) {
        return key.equals("selectServer.defaultName") ? "Minecraft Server" : key;
    }
}
