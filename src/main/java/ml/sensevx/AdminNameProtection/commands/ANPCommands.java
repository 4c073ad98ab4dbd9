/*
 * Handles the adminnameprotection command: senders holding anp.reload either reload the settings
 * with the single argument reload or receive plugin info and usage, while everyone else gets a
 * refusal.
 */
package ml.sensevx.AdminNameProtection.commands;

import ml.sensevx.AdminNameProtection.managers.ConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ANPCommands implements CommandExecutor {

    ConfigManager settings = ConfigManager.getManager();

    @Override
    public boolean onCommand(final CommandSender commandSender, final Command command, final String label, final String[] args) {
        // Returns false only for other command names, which makes Bukkit show that command's usage
        // text.
        if (command.getName().equalsIgnoreCase("adminnameprotection")) {
            // The permission check comes before argument parsing, so even the info text is hidden
            // from senders without anp.reload.
            if (commandSender.hasPermission("anp.reload")) {
                // Exactly one argument is required, so "reload extra" or no arguments fall through
                // to the info text.
                if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
                    settings.reloadConfig();
                    commandSender.sendMessage(ChatColor.GOLD + "AdminNameProtection " + ChatColor.GREEN + "Configuration successfully reloaded.");
                    return true;
                } else {
                    commandSender.sendMessage(ChatColor.GOLD + "Plugin: " + ChatColor.AQUA + "AdminNameProtection");
                    commandSender.sendMessage(ChatColor.GOLD + "Version: " + ChatColor.AQUA + "0.1");
                    commandSender.sendMessage(ChatColor.GOLD + "Author: " + ChatColor.AQUA + "Jane Example");
                    commandSender.sendMessage(ChatColor.AQUA + "Please use " + ChatColor.GOLD + "/anp reload " + ChatColor.AQUA + "to reload the configuration file.");
                    return true;
                }
            } else {
                commandSender.sendMessage(ChatColor.RED + "You don't have permission to do that!");
                return true;
            }
        }
        return false;
    }

}
