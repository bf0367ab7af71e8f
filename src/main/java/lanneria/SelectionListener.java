/*
 * Lets players mark region corners with a wooden axe: clicking a block stores its location through
 * RegionManager.setPoint, cancels the click and tells the player which point was set.
 */
package lanneria;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SelectionListener implements Listener {
    private final LanneRia plugin;
    public SelectionListener(LanneRia plugin) { this.plugin = plugin; }

    @EventHandler
    public void onSelect(PlayerInteractEvent e) {
        if (e.getMaterial() != Material.WOODEN_AXE || e.getClickedBlock() == null) return;
        // Any action but a left click counts as point 2.
        int point = e.getAction() == Action.LEFT_CLICK_BLOCK ? 1 : 2;
        plugin.getRegionManager().setPoint(e.getPlayer(), point - 1, e.getClickedBlock().getLocation());
        e.setCancelled(true);
        e.getPlayer().sendMessage("§aТочка " + point + " выделена.");
    }
}
