/*
 * Runs the built plugin on the stub server and checks /wings by what each stub player was shown
 * after twenty ticks. With a picture copied in, only nearby players see the wings. Where no
 * picture is copied, both senders get only the usage text.
 */
package me.brilevex.demonicwings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Test;

public class WingsTest {
    /**
     * Deleted after each test, so the next test starts without it.
     */
    private final File picture = new File("plugins/do-pixels.jpg");
    private final Server server = new Server();

    @After
    public void removePicture() {
        picture.delete();
    }

    @Test
    public void wingsAreDrawnUprightForEveryPlayer() throws Exception {
        File config = new File("plugins/DemonicWings/config.yml");
        // Deleted first, so that config.exists() below proves this run saved it.
        config.delete();
        // 3 by 2 pixels, black at (2, 0) and (0, 1), its middle column white
        server.load(new File("target/classes"));
        Files.copy(getClass().getResourceAsStream("/wings.png"), picture.toPath());
        Player steve = server.join("Steve", 0, 64, 0);
        Player alex = server.join("Alex", 1, 64, 0);
        Player near = server.join("Near", 0, 64, 5);
        Player far = server.join("Far", 0, 64, 50);
        server.command(steve, "/wings");
        server.command(alex, "/wings");
        server.tick(20);
        server.disable();
        // Sorted as strings, so the check ignores the order players and tasks drew in; that is why
        // -0.8 comes before -1.0.
        near.shown.sort(null);
        assertEquals("[REDSTONE -0.8 63.6 0.5, REDSTONE -1.0 63.5 0.5, REDSTONE -1.8 63.6 0.5, REDSTONE -2.0 63.5 0.5]",
                near.shown.toString());
        // Far stands 50 blocks away and sees nothing, and the usage text /wings reaching Steve or
        // Alex would mean a failed command.
        assertTrue(far.shown.isEmpty() && config.exists() && !(steve.shown + "" + alex.shown).contains("/wings"));
    }

    @Test
    public void failedWingsDrawNothing() throws Exception {
        server.load(new File("target/classes"));
        Player steve = server.join("Steve", 0, 64, 0);
        StringBuilder console = new StringBuilder();
        server.command(steve, "/wings");
        // The console is a lambda sender that appends every message to the builder.
        server.command(console::append, "/wings");
        server.tick(20);
        assertEquals("[/wings] /wings", steve.shown + " " + console);
    }
}
