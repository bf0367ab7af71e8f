// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

@lombok.Value
public class EntityDamageByEntityEvent extends org.bukkit.event.Event {
    Entity entity, damager;
}
