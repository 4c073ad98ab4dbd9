// Stand-in for the Bukkit API's Server, and a plain stand-in server.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    PrintStream out;
    List<Listener> listeners = new ArrayList<>();
    Map<String, Command> commands = new HashMap<>();
    Map<String, Sender> players = new HashMap<>();

    /** Enables the plug-in in a jar or classes folder, its data folder beside it. */
    public Server(File pluginFile, PrintStream out) throws Exception {
        this.out = out;
        var loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new org.yaml.snakeyaml.Yaml().load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, details) -> {
            Command command = new Command(name);
            commands.put(name, command);
            details.get("aliases").forEach(alias -> commands.put(alias, command));
        });
        var plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginFile.getParentFile(), (String) description.get("name")), commands);
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    public void line(String line) throws Exception {
        var words = line.split(" ");
        if (words[0].equals("join")) {
            var player = new Sender(UUID.fromString(words[1]), new InetSocketAddress(words[2], 0));
            for (var listener : listeners) {
                // Each @EventHandler method is invoked with a PlayerJoinEvent here; Bukkit instead
                // matches events to each handler's parameter type.
                for (var method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        method.invoke(listener, new PlayerJoinEvent(player));
                    }
                }
            }
            if (player.online) {
                players.put(words[1], player);
                out.println(words[1] + " joined");
            }
            return;
        }
        var sender = players.getOrDefault(words[0], new Sender(null, null));
        int at = sender.uuid == null ? 0 : 1;
        commands.get(words[at]).execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
    }

    /** The console has no UUID. */
    class Sender implements Player {
        UUID uuid;
        InetSocketAddress address;
        boolean online = true;

        Sender(UUID uuid, InetSocketAddress address) { this.uuid = uuid; this.address = address; }

        /**
         * Only the console, which has no UUID, has any permission here; Bukkit checks the sender's
         * permissions.
         */
        public boolean hasPermission(String name) { return uuid == null; }
        public void sendMessage(String message) { out.println(uuid == null ? message : uuid + " " + message); }
        public InetSocketAddress getAddress() { return address; }
        public UUID getUniqueId() { return uuid; }

        /**
         * Kicking here only prints the message and clears online, which makes line skip adding the
         * player.
         */
        public void kickPlayer(String message) {
            online = false;
            sendMessage("kicked: " + message);
        }
    }

    public static void main(String[] args) throws Exception {
        var server = new Server(new File(args[0]), System.out);
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            server.line(in.nextLine());
        }
    }
}
