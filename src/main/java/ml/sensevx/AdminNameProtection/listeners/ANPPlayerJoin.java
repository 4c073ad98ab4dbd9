/*
 * Kicks a joining player whose UUID is listed as an admin when their current IP is not among that
 * admin's whitelisted addresses.
 */
package ml.sensevx.AdminNameProtection.listeners;

import ml.sensevx.AdminNameProtection.managers.ConfigManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ANPPlayerJoin implements Listener {

    ConfigManager settings = ConfigManager.getManager();

    @EventHandler
    public void onPlayerJoin(final PlayerJoinEvent event) {
        final Player player = event.getPlayer();
        // Compared as plain text, so whitelist entries must match this getHostAddress form
        // exactly.
        final String playerIP = player.getAddress().getAddress().getHostAddress();
        final String playerUUIDstr = player.getUniqueId().toString();

        if (settings.getAdminsUUID().contains(playerUUIDstr)) {
            if (!settings.getAdminWhitelistedIP(playerUUIDstr).contains(playerIP)) {
                // Converts & colour codes into the § form the client renders.
                player.kickPlayer(settings.getKickMessage().replaceAll("&", "§"));
            }
        }
    }

}
