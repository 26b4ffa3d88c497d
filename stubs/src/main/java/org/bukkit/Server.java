// Stand-in for Bukkit's Server, with the host's part.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * This is a class here, not Bukkit's interface, and it also hosts the test: it loads one plugin,
 * adds players, runs commands and ticks the scheduler.
 */
public class Server {
    private final World world = new World();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, String> yml = new HashMap<>();
    private JavaPlugin plugin;

    public Server() {
        Bukkit.server = this;
    }

    /**
     * Returns a new manager on each call, whereas Bukkit keeps one.
     */
    public PluginManager getPluginManager() { return new PluginManager(); }
    public BukkitScheduler getScheduler() { return scheduler; }

    public Player getPlayer(String name) {
        return world.getPlayers().stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    public void load(File jar) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()});
        String command = null;
        for (Scanner lines = new Scanner(loader.getResourceAsStream("plugin.yml")); lines.hasNextLine(); ) {
            // Keys keep their indent; a command's key holds its usage.
            String[] pair = lines.nextLine().split(": *", 2);
            if (!pair[0].startsWith("    ")) {
                command = pair[0];
            }
            yml.put(pair[0].equals("    usage") ? command : pair[0], pair[1]);
        }
        plugin = (JavaPlugin) loader.loadClass(yml.get("main")).newInstance();
        plugin.init(new File("plugins", yml.get("name")));
        plugin.onEnable();
    }

    public Player join(String name, double x, double y, double z) {
        Player player = new Player(name, new Location(world, x, y, z));
        world.getPlayers().add(player);
        return player;
    }

    public void command(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" ");
        String usage = yml.get("  " + words[0]);
        if (usage == null) {
            sender.sendMessage("Unknown command " + words[0]);
        } else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(usage.replace("<command>", words[0]));
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            scheduler.tick();
        }
    }

    public void disable() { plugin.onDisable(); }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File(args[0]));
        Player steve = server.join("Steve", 0, 64, 0);
        server.join("Alex", 5, 64, 0);
        server.join("Far", 40, 64, 0);
        server.command(steve, "/wings");
        server.tick(20);
        server.disable();
        server.world.getPlayers().forEach(player -> System.out.println(player.getName() + ": " + player.shown));
    }
}
