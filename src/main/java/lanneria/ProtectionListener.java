/*
 * Enforces region rules on block, interaction and damage events. Each handler finds the region
 * that covers the affected location through the plugin's RegionManager and cancels the event when
 * the rules forbid it. Owners, members and operators may break, place and use blocks in a region.
 * Others may not build, and they may use blocks with a right click only when the interact flag
 * allows it. Damage to players follows the region where the victim stands, not where the attacker
 * is.
 */
package lanneria;

import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class ProtectionListener implements Listener {
    private final LanneRia plugin;
    public ProtectionListener(LanneRia plugin) { this.plugin = plugin; }

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        // The region is looked up at the block's location, not the player's, so building into a
        // region from outside it is also blocked.
        Region r = plugin.getRegionManager().getRegionAt(e.getBlock().getLocation());
        if (r != null && !canBuild(e.getPlayer(), r)) {
            e.setCancelled(true);
            e.getPlayer().sendMessage("§cТут чужой приват: " + r.getName());
        }
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        Region r = plugin.getRegionManager().getRegionAt(e.getBlock().getLocation());
        if (r != null && !canBuild(e.getPlayer(), r)) {
            e.setCancelled(true);
            e.getPlayer().sendMessage("§cТут чужой приват: " + r.getName());
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        if (e.getClickedBlock() == null) return;
        // Only action names containing RIGHT_CLICK pass. RIGHT_CLICK_AIR has no clicked block and
        // has already returned, so in effect this means right-clicks on blocks; left clicks and
        // physical actions such as pressure plates are not checked.
        if (!e.getAction().toString().contains("RIGHT_CLICK")) return;
        Region r = plugin.getRegionManager().getRegionAt(e.getClickedBlock().getLocation());
        if (r != null) {
            if (canBuild(e.getPlayer(), r)) return; // Владельцам, участникам и операторам можно
            if (!r.isInteractAllowed()) {
                e.setCancelled(true);
                e.getPlayer().sendMessage("§cВзаимодействие запрещено в регионе " + r.getName());
            }
        }
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {
        // Only players are protected; damage to other entities is never cancelled here.
        if (!(e.getEntity() instanceof Player)) return;
        Player victim = (Player) e.getEntity();
        Region r = plugin.getRegionManager().getRegionAt(victim.getLocation());
        
        if (r != null) {
            // Урон от любой сущности (флаг damage)
            if (!r.isDamageAllowed()) {
                e.setCancelled(true);
                // Returning here skips the PvP check, so the attacker gets no PvP message when all
                // damage is off.
                return;
            }
            // Если удар игрок-игрок (PvP свойство)
            Object damager = e.getDamager() instanceof Projectile pr ? pr.getShooter() : e.getDamager();
            // A projectile's shooter takes its place as the damager, so an arrow fired by a player
            // counts as PvP.
            if (damager instanceof Player && !r.isPvpAllowed()) {
                e.setCancelled(true);
                ((Player)damager).sendMessage("§cPvP здесь отключено!");
            }
        }
    }

    /**
     * Operators pass every build check, and owners and members pass only in their own region.
     */
    private boolean canBuild(Player p, Region r) {
        return r.isOwner(p.getUniqueId()) || r.isMember(p.getUniqueId()) || p.isOp();
    }
}
