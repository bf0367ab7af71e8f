// Bukkit stand-in.
package org.bukkit;

/**
 * Bukkit's Location stores doubles; this keeps block integers only.
 */
@lombok.Value
public class Location {
    World world;
    int blockX, blockY, blockZ;
}
