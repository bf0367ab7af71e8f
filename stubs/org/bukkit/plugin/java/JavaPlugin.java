// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

@lombok.Getter
public class JavaPlugin {
    private final Server server = Bukkit.getServer();
    private final File dataFolder = new File("plugins", server.getName());
    private final Logger logger = Logger.getLogger(server.getName());

    public void onEnable() {}
    public void onDisable() {}
    public Command getCommand(String name) { return server.getCommands().get(name); }
}
