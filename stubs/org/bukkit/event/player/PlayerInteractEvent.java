// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

@lombok.Value
public class PlayerInteractEvent extends org.bukkit.event.Event {
    Player player;
    Action action;
    Block clickedBlock;
    Material material;
}
