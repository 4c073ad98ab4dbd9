// Stand-in for the Bukkit API.
package org.bukkit.entity;

public interface Player extends org.bukkit.command.CommandSender {
    java.net.InetSocketAddress getAddress();
    java.util.UUID getUniqueId();
    void kickPlayer(String message);
}
