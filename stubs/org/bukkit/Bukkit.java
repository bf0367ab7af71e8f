// Bukkit stand-in.
package org.bukkit;

import java.util.UUID;
import org.bukkit.entity.Player;

public class Bukkit {
    @lombok.Getter static Server server;

    public static Player getPlayer(String name) { return server.players.get(name); }

    /**
     * Bukkit returns OfflinePlayer; this builds a fresh Player.
     */
    public static Player getOfflinePlayer(String name) { return new Player(name, false, null); }

    public static Player getOfflinePlayer(UUID id) {
        return server.players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(new Player(null, false, null));
    }
}
