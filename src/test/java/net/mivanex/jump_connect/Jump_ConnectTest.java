/*
 * Checks two paths: a setting written through the config wrapper survives a fresh load, and with a
 * config file in place each Multiplayer press connects to the server of the highest modifier held,
 * alt before control before shift.
 */
package net.mivanex.jump_connect;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.loader.Knot;
import net.mivanex.jump_connect.config.ModConfig;
import net.mivanex.jump_connect.config.ModConfigModel.ResourcePackPolicy;
import org.junit.Test;

public class Jump_ConnectTest {
    @Test
    public void whatIsSetIsReadAgain() {
        var builders = new ArrayList<>();
        ModConfig.createAndLoad(builders::add).shift_key.resourcePackPolicy(ResourcePackPolicy.DENY);
        assertEquals(1, builders.size());
        // A fresh load has to read back what the setter saved to disk.
        assertEquals(ResourcePackPolicy.DENY, ModConfig.createAndLoad().shift_key.resourcePackPolicy());
    }

    @Test
    public void theFirstHeldModifierConnects() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/jump_connect.json5"),
                "{alt_key: {address: 'a', resourcePackPolicy: 'ALLOW'}, control_key: {address: 'c:7', resourcePackPolicy: 'DENY'}}");
        var out = System.out;
        var printed = new ByteArrayOutputStream();
        // Four presses: all three keys held picks alt, control beats shift on the second, shift
        // alone uses its defaults because the file leaves it out, and the empty line only opens
        // the screen.
        System.setIn(new ByteArrayInputStream("alt control shift\ncontrol shift\nshift\n\n".getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            Knot.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String opens = "Multiplayer screen opens\nConnecting to Minecraft Server at ";
        assertEquals(opens + "a:25565, resource packs: enabled\n" + opens + "c:7, resource packs: disabled\n"
                + opens + "localhost:25565, resource packs: prompt\nMultiplayer screen opens\n", printed.toString());
    }
}
