/*
 * Plugin entry point that prepares the shared settings, then wires in the join listener and the
 * command handler, which both read that same settings instance.
 */
package ml.sensevx.AdminNameProtection;

import ml.sensevx.AdminNameProtection.commands.ANPCommands;
import ml.sensevx.AdminNameProtection.listeners.ANPPlayerJoin;
import ml.sensevx.AdminNameProtection.managers.ConfigManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    ConfigManager settings = ConfigManager.getManager();

    @Override
    public void onEnable() {
        // Must run first, since it sets the file that every later reload reads.
        settings.loadConfig(this);
        settings.reloadConfig();
        getServer().getPluginManager().registerEvents(new ANPPlayerJoin(), this);
        getCommand("adminnameprotection").setExecutor(new ANPCommands());
    }

    @Override
    public void onDisable() {
    }

}
