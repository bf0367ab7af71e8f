// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;
import lombok.*;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

@Getter @AllArgsConstructor
public class Player implements Entity, CommandSender {
    private final String name;
    private final boolean op;
    @Setter private Location location;

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
    public World getWorld() { return location.getWorld(); }
    /**
     * Prints to stdout instead of sending to a client.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
