// Stand-in for the Bukkit API.
package org.bukkit.plugin;

public interface Plugin {
    java.io.File getDataFolder();
    java.io.InputStream getResource(String filename);
}
