// Stand-in for Bukkit's Player: it keeps what it was shown.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    public final List<String> shown = new ArrayList<>();
    private final String name;
    private final Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() { return name; }
    public Location getLocation() { return location.clone(); }
    public PlayerInventory getInventory() { return new PlayerInventory(); }
    public void sendMessage(String message) { shown.add(message); }

    public void spawnParticle(Particle particle, Location at, int count, double dx, double dy, double dz, double extra) {
        // Records one line per call and ignores count, offsets and speed, while Bukkit sends the
        // particles to the client.
        shown.add(String.format("%s %.1f %.1f %.1f", particle, at.getX(), at.getY(), at.getZ()));
    }
}
