/*
 * Single shared holder of the plugin's YAML settings: loadConfig creates the data folder, copies
 * the bundled config.yml there on first run and parses it, reloadConfig re-parses that file, and
 * the getters read admins and the kick message from the parsed tree. loadConfig must run before
 * anything else, since configFile and config start unset.
 */
package ml.sensevx.AdminNameProtection.managers;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class ConfigManager {

    /**
     * Created once when the class loads, and every getManager caller shares it.
     */
    private static ConfigManager manager = new ConfigManager();

    public static ConfigManager getManager() {
        return manager;
    }

    File configFile;
    FileConfiguration config;

    public void loadConfig(Plugin plugin) {
        File folder = plugin.getDataFolder();
        if (!folder.exists()) {
            folder.mkdir();
        }
        File file = new File(folder,"config.yml");
        try {
            // An existing file is never overwritten, so edits survive restarts.
            if (!file.exists()) {
                file.createNewFile();
                try (InputStream in = plugin.getResource("config.yml");
                     OutputStream out = new FileOutputStream(file)) {
                    ByteStreams.copy(in, out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Bukkit.getLogger().severe("Uh oh, Something is wrong here. Could not load the configuration file.");
        }
        configFile = file;
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    public FileConfiguration getConfig() {
        return config;
    }
    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    /**
     * Admin UUID strings are the top-level keys under admins, if any.
     */
    public Set<String> getAdminsUUID() {
        // A missing admins section yields an empty set, not null.
        if (getConfig().getConfigurationSection("admins") == null) {
            return Set.of();
        }
        return getConfig().getConfigurationSection("admins").getKeys(false);
    }

    public List<String> getAdminWhitelistedIP(final String adminUUID) {
        // Reads admins.<uuid>.whitelistedIP, and a missing list comes back empty, so that admin is
        // kicked from every IP.
        return getConfig().getStringList("admins." + adminUUID + ".whitelistedIP");
    }

    public String getKickMessage() {
        return getConfig().getString("kickoutMessage");
    }

}
