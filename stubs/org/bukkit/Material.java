// Bukkit stand-in.
package org.bukkit;

/**
 * Two values only, where Bukkit lists every block and item.
 */
public enum Material { AIR, WOODEN_AXE }
