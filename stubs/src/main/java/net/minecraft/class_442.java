// Stands in for Minecraft's TitleScreen.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(null);
    }

    void onMultiplayerButtonPressed() {
        System.out.println("Multiplayer screen opens");
    }
}
