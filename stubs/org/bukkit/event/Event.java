// Bukkit stand-in.
package org.bukkit.event;

/**
 * Every event here is cancellable; in Bukkit only Cancellable ones.
 */
@lombok.Data
public class Event {
    private boolean cancelled;
}
