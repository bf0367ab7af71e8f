// Stand-in for the Bukkit API.
package org.bukkit;

@lombok.Value
public class Location {
    World world;
    int blockX, blockY, blockZ;
}
