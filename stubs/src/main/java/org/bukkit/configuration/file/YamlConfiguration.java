// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;

public class YamlConfiguration {
    public static FileConfiguration loadConfiguration(File file) {
        try {
            // Invalid YAML throws here; Bukkit logs it and returns an empty configuration.
            return new FileConfiguration(new org.yaml.snakeyaml.Yaml().load(java.nio.file.Files.readString(file.toPath())));
        } catch (IOException e) {
            return new FileConfiguration(java.util.Map.of());
        }
    }
}
