// Stands in for Minecraft's client: each line of input presses Multiplayer, holding the keys that it names.
package net.minecraft;

import java.util.List;
import java.util.Scanner;

public class class_310 {
    static List<String> heldKeys = List.of();

    public static class_310 method_1551() {
        return new class_310();
    }

    public static void main(String[] args) {
        class_442 titleScreen = new class_442();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            heldKeys = List.of(input.nextLine().split(" "));
            titleScreen.onMultiplayerButtonPressed();
        }
    }
}
