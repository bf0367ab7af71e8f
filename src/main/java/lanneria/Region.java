/*
 * Describes one protected box of blocks: its name, its world's name, the owner's UUID, member
 * UUIDs, three permission flags and two opposite corner blocks. contains tests a location
 * inclusively on every axis, so the corners may be given in either order. RegionManager saves
 * whole Region objects by Java serialization, so changing these fields can make older saved files
 * unreadable.
 */
package lanneria;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;

public class Region implements Serializable {

    private final String name, world;
    private final UUID ownerId;
    private final Set<UUID> members = new HashSet<>();
    private final int x1, y1, z1, x2, y2, z2;
    /**
     * All three flags start false, so a new region forbids PvP, damage and interaction until the
     * owner turns them on.
     */
    private boolean pvpAllowed, damageAllowed, interactAllowed;

    public Region(String name, UUID ownerId, World world, Location a, Location b) {
        this.name = name; this.ownerId = ownerId; this.world = world.getName();
        x1 = a.getBlockX(); y1 = a.getBlockY(); z1 = a.getBlockZ();
        x2 = b.getBlockX(); y2 = b.getBlockY(); z2 = b.getBlockZ();
    }

    public boolean contains(Location l) {
        return world.equals(l.getWorld().getName()) && between(l.getBlockX(), x1, x2)
                && between(l.getBlockY(), y1, y2) && between(l.getBlockZ(), z1, z2);
    }

    /**
     * Sorting the bounds first makes corner order irrelevant: with corners x=9 and x=0, v=9 gives
     * min 0, max 9 and counts as inside.
     */
    private static boolean between(int v, int a, int b) { return v >= Math.min(a, b) && v <= Math.max(a, b); }

    public String getName() { return name; }
    public UUID getOwnerId() { return ownerId; }
    public Set<UUID> getMembers() { return members; }
    public boolean isOwner(UUID id) { return ownerId.equals(id); }
    public boolean isMember(UUID id) { return members.contains(id); }

    public boolean isPvpAllowed() { return pvpAllowed; }
    public void setPvpAllowed(boolean v) { pvpAllowed = v; }
    public boolean isDamageAllowed() { return damageAllowed; }
    public void setDamageAllowed(boolean v) { damageAllowed = v; }
    public boolean isInteractAllowed() { return interactAllowed; }
    public void setInteractAllowed(boolean v) { interactAllowed = v; }
}
