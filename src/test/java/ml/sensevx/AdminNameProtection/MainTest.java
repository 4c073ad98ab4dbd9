/*
 * JUnit tests that drive the plug-in through Server, feeding it console lines and comparing what
 * it prints. On its first call in a test, run deletes the old config and starts the server, so
 * enabling begins with no config; later calls in that test reuse the same server. The buffer is
 * never cleared, so each result holds all output since the server started.
 */
package ml.sensevx.AdminNameProtection;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
    /**
     * The trailing space lets this prefix both the "join <uuid> <ip>" lines and the "<uuid>
     * message" form that Sender.sendMessage prints.
     */
    static final String ADMIN = "00000000-0000-0000-0000-000000000000 ";
    static final String JOIN = "join " + ADMIN + "127.0.0.1";
    static final String KICKED = ADMIN + "kicked: §cThis name is §lprotected.\n";
    Path config = Path.of("target/AdminNameProtection/config.yml");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    String run(String... lines) throws Exception {
        if (server == null) {
            Files.deleteIfExists(config);
            // The config is deleted first because deleting a directory fails while it still holds
            // files.
            Files.deleteIfExists(config.getParent());
            server = new Server(new File("target/classes"), new PrintStream(out, true, "UTF-8"));
        }
        for (String line : lines) {
            server.line(line);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void enableCopiesTheDefaultConfigOnly() throws Exception {
        run();
        assertEquals(Files.readString(Path.of("target/classes/config.yml")), Files.readString(config));
        Files.writeString(config, "admins: {}");
        new Server(new File("target/classes"), System.out);
        assertEquals("admins: {}", Files.readString(config));
    }

    @Test
    public void joinKicksAnAdminFromAnotherIp() throws Exception {
        assertEquals(ADMIN + "joined\n" + KICKED + "1-1-1-1-1 joined\n",
                run(JOIN, "join " + ADMIN + "127.0.0.2", "join 1-1-1-1-1 127.0.0.2"));
        Files.writeString(config, "admins:");
        // This checks only the end because the result also holds the output of the earlier run
        // call.
        assertTrue(run("anp reload", JOIN).endsWith(ADMIN + "joined\n"));
    }

    @Test
    public void reloadRereadsTheConfigForTheConsoleOnly() throws Exception {
        // Joining first puts the UUID in the player map, so the later line starting with that UUID
        // runs as that player rather than as the console.
        run(JOIN);
        Files.writeString(config, Files.readString(config).replace("127.0.0.1", "127.0.0.2"));
        assertEquals(ADMIN + "joined\n" + ADMIN + "§cYou don't have permission to do that!\n"
                + "§6AdminNameProtection §aConfiguration successfully reloaded.\n" + KICKED,
                run(ADMIN + "anp reload", "anp reload", JOIN));
    }

    @Test
    public void otherArgumentsShowInfoAndUsage() throws Exception {
        assertEquals("§6Plugin: §bAdminNameProtection\n§6Version: §b0.1\n§6Author: §bJane Example\n"
                + "§bPlease use §6/anp reload §bto reload the configuration file.\n", run("anp foo"));
    }
}
