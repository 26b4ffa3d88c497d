/*
 * Registers itself as an event listener with the plugin's manager and keeps the plugin for later
 * configuration access. It also holds five public maps, each created empty, that map a string key
 * to a list of strings.
 */
package me.brilevex.demonicwings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Listener;

@SuppressWarnings("CanBeFinal")
public class ListenerClass implements Listener {

    public ListenerClass(main plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        configGetter = plugin;
    }

    main configGetter;

    public Map<String, List<String>> piercingUUID = new HashMap<>();
    public Map<String, List<String>> explosiveUUID = new HashMap<>();
    public Map<String, List<String>> TPUUID = new HashMap<>();
    public Map<String, List<String>> lightningUUID = new HashMap<>();
    public Map<String, List<String>> astroidUUID = new HashMap<>();

}
