// Minecraft server stand-in, and the start: each console line is what a player does.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

@lombok.Getter
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    final Map<String, Player> players = new HashMap<>();
    private final World world = () -> "world";
    private String name;

    /**
     * Unlike a real server, this reads name, main and two-space-indented command keys from
     * plugin.yml. It then enables the plugin and turns each console line into a join, command,
     * attack or block action until stop or end of input.
     */
    public static void main(String[] args) throws Exception {
        Server s = Bukkit.server = new Server();
        String main = null;
        for (String l : new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes()).split("\n")) {
            String[] kv = l.split(":\\s*", 2);
            if (kv[0].equals("name")) s.name = kv[1];
            if (kv[0].equals("main")) main = kv[1];
            if (l.matches("  \\w+:\\s*")) s.commands.put(kv[0].trim(), new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            try { s.play(line.split("\\s+")); } catch (Exception e) { System.out.println(e); }
        }
        plugin.onDisable();
    }

    private void play(String[] w) {
        Player p = players.get(w[0]);
        if (w[0].equals("join")) {
            players.put(w[1], p = new Player(w[1], w.length > 2 && w[2].equals("op"), new Location(world, 0, 64, 0)));
            call(new PlayerJoinEvent(p));
        } else if (w[1].startsWith("/")) {
            Command c = commands.get(w[1].substring(1));
            c.getExecutor().onCommand(p, c, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
        } else if (w[1].matches("hit|shoot")) {
            Entity d = p != null ? p : new Entity() {};
            call(new EntityDamageByEntityEvent(players.get(w[2]), w[1].equals("hit") ? d : (Projectile) () -> d));
        } else {
            Location l = new Location(world, Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
            Block b = () -> l;
            switch (w[1]) {
                case "goto" -> p.setLocation(l);
                case "break" -> call(new BlockBreakEvent(b, p));
                case "place" -> call(new BlockPlaceEvent(b, p));
                default -> call(new PlayerInteractEvent(p, Action.valueOf(w[1].toUpperCase() + "_CLICK_BLOCK"), b,
                        Material.valueOf(w.length > 5 ? w[5].toUpperCase() : "AIR")));
            }
        }
    }

    private void call(Event e) {
        pluginManager.callEvent(e);
        // Real Bukkit prints nothing when an event fires.
        System.out.println(e.getClass().getSimpleName() + (e.isCancelled() ? ": cancelled" : ": allowed"));
    }
}
