// Bukkit stand-in.
package org.bukkit.event.player;

@lombok.Value
public class PlayerJoinEvent extends org.bukkit.event.Event {
    org.bukkit.entity.Player player;
}
