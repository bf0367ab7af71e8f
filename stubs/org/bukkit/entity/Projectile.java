// Bukkit stand-in.
package org.bukkit.entity;

public interface Projectile extends Entity {
    /**
     * Bukkit returns ProjectileSource from getShooter; here it is Object.
     */
    Object getShooter();
}
