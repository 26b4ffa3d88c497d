// Stand-in for Bukkit's FileConfiguration: it holds no values.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

public class FileConfiguration {
    public FileConfiguration options() { return this; }
    public FileConfiguration copyDefaults(boolean value) { return this; }

    /**
     * Leaves the file empty, whereas Bukkit writes the values as YAML.
     */
    public void save(File file) {
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
