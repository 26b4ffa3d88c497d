/*
 * Converts an image into a set of particle offsets and draws them every second around each player
 * who has run the wings command. The command fills the shared wingsShape and playersWithWings
 * fields, and the repeating task started in onEnable reads them. Until the command first runs, the
 * task has nothing to draw.
 */
package me.brilevex.demonicwings;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import me.brilevex.demonicwings.particleeffects.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class main extends JavaPlugin {

    List<Double> wingShape = new ArrayList<>();

    /**
     * Players whose wings the repeating task draws. The command fills this list and the task reads
     * it each run.
     */
    List<Player> playersWithWings = new ArrayList<>();

    /**
     * Maps a horizontal offset in blocks (pixel column times 0.1) to the vertical offsets of that
     * column's non-white pixels. It stays empty until the wings command first reads the image.
     */
    HashMap<Double, List<Double>> wingsShape = new HashMap<>();

    @Override
    public void onEnable() {
        new ListenerClass(this);
        getConfig().options().copyDefaults(true);
        saveConfig();

        BukkitScheduler wingsScheduler = getServer().getScheduler();
        // Runs on the main thread from tick 0 every 20 ticks, so the wings are redrawn about once
        // a second.
        wingsScheduler.scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                if (playersWithWings.isEmpty()) {
                    return;
                }
                for (int i = 0; playersWithWings.size() > i; i++) {
                    Player player = playersWithWings.get(i);
                    // A clone is edited so that setting coordinates never touches the player's own
                    // location.
                    Location particleLoc = player.getLocation().clone();
                    for (Map.Entry<Double, List<Double>> entry : wingsShape.entrySet()) {
                        Double key = entry.getKey();
                        List<Double> value = entry.getValue();
                        for (Double y : value) {
                            particleLoc.setY(player.getLocation().getY() + y);
                            particleLoc.setX(player.getLocation().getX() + key);
                            // Example: key 0.3 with y offset 0 gives x = player x - 1.7, y =
                            // player y - 0.5, z = player z + 0.5.
                            particleLoc.setX(particleLoc.getX() - 2);
                            particleLoc.setZ(player.getLocation().getZ() + 0.5);
                            particleLoc.setY(particleLoc.getY() - 0.5);
                            ParticleEffect.REDSTONE.display(0.1f, 0.1f, 0.1f, 10f, 1, particleLoc, 10);
                        }
                    }
                }
            }
        }, 0L, 20L);
    }

    @Override
    public void onDisable() {
        saveConfig();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(cmd.getName().equalsIgnoreCase("wings")) {
            if (sender instanceof Player) {
                Player player = (Player) sender;

                player.getInventory();

                // IMAGE TO PIXELS CODE START //

                BufferedImage img = null;
                try {
                    img = ImageIO.read(new File(getDataFolder().getParentFile(), "do-pixels.jpg"));
                } catch (IOException e) { e.printStackTrace(); }

                // A missing or unreadable image returns false, which Bukkit answers with the
                // command's usage message, and the player is not added.
                if (img == null) {
                    return false;
                }

                int Height = img.getHeight();
                int Width = img.getWidth();


                final byte[] pixels = ((DataBufferByte) img.getRaster().getDataBuffer()).getData();

                for (int x = 0; x < Width; x ++) {
                    List<Double> YPixel = new ArrayList<>();

                    for (int y = 0; y < Height; y++) {
                        // every non-white pixel becomes a particle point of the wing
                        if ((img.getRGB(x, y) & 0xffffff) != 0xffffff) {
                            // Pixels scale to 0.1 blocks, rows counted up from the bottom one.
                            Double newY = (Height - 1 - y) * 0.1;
                            // Example: with a height of 20, row 19 (the bottom row) gives 0.0 and
                            // row 0 gives 1.9.
                            YPixel.add(newY);
                            Double newX = x * 0.1;
                            // The same column list is put on every hit, so the key ends up holding
                            // all of that column's points. A rerun replaces each drawn column with
                            // a fresh list.
                            wingsShape.put(newX, YPixel);
                        } else {
                            Player debugPlayer = Bukkit.getServer().getPlayer("ExamplePlayer");
                            if (debugPlayer != null) {
                                debugPlayer.sendMessage(String.valueOf(x));
                            }
                        }
                    }
                }

                // IMAGE TO PIXELS END //


                if (!playersWithWings.contains(player)) {
                    // Added only once, so a repeated command rebuilds the shape without drawing
                    // the player twice.
                    playersWithWings.add(player);
                }
                return true;
            }



        }
        return false;
    }



}
