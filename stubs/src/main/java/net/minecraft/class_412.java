// Stands in for Minecraft's ConnectScreen: prints the connection instead of opening it.
package net.minecraft;

public class class_412 {
    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 info, boolean quickPlay, Object cookies) {
        System.out.println("Connecting to " + info.name + " at " + address + ", resource packs: " + info.resourcePackPolicy.words);
    }
}
