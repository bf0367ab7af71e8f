/*
 * Greets every joining player with a notice that the region-protection system is running, and also
 * points operators to /spl help.
 */
package lanneria;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        e.getPlayer().sendMessage("§a[LanneRia] §eСистема приватов активна и работает!");
        if (e.getPlayer().isOp()) {
            e.getPlayer().sendMessage("§7Используйте /spl help для настройки.");
        }
    }
}
