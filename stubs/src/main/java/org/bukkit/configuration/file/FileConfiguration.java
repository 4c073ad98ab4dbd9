// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    Map<String, ?> values;

    FileConfiguration(Map<String, ?> values) { this.values = values; }

    Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    /**
     * Ignores deep and gives only top-level keys; Bukkit with true adds nested paths.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }

    public FileConfiguration getConfigurationSection(String path) {
        return get(path) instanceof Map map ? new FileConfiguration(map) : null;
    }

    public String getString(String path) { return (String) get(path); }

    public List<String> getStringList(String path) {
        return get(path) instanceof List list ? list : List.of();
    }
}
