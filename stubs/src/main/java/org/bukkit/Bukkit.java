// Stand-in for the Bukkit API.
package org.bukkit;

public class Bukkit {
    public static java.util.logging.Logger getLogger() { return java.util.logging.Logger.getGlobal(); }
}
