// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

@lombok.Value
public class BlockBreakEvent extends org.bukkit.event.Event {
    Block block;
    Player player;
}
