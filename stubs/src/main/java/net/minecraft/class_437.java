// Stands in for Minecraft's Screen: the modifier keys that the client holds.
package net.minecraft;

public class class_437 {
    protected class_437(class_2561 title) {
    }

    public static boolean method_25443() { return class_310.heldKeys.contains("alt"); }

    public static boolean method_25441() { return class_310.heldKeys.contains("control"); }

    public static boolean method_25442() { return class_310.heldKeys.contains("shift"); }
}
