/*
 * Plugin entry point. On enable it builds the shared RegionManager and loads saved regions before
 * it registers the /spl executor and the three listeners, so they find regions already in memory.
 * On disable it writes the regions back.
 */
package lanneria;

import org.bukkit.plugin.java.JavaPlugin;

public class LanneRia extends JavaPlugin {

    private RegionManager regionManager;

    @Override
    public void onEnable() {
        regionManager = new RegionManager(this);
        regionManager.loadRegions();

        // getCommand returns null when the command is missing from the plugin descriptor, and this
        // check lets startup continue without it.
        if (getCommand("spl") != null) {
            getCommand("spl").setExecutor(new PrivateCommand(this));
        }

        getServer().getPluginManager().registerEvents(new SelectionListener(this), this);
        getServer().getPluginManager().registerEvents(new ProtectionListener(this), this);
        getServer().getPluginManager().registerEvents(new JoinListener(), this);
        
        getLogger().info("=== LanneRia УСПЕШНО ЗАПУЩЕН ===");
    }

    @Override
    public void onDisable() {
        if (regionManager != null) regionManager.saveRegions();
        getLogger().info("=== LanneRia ВЫКЛЮЧЕН ===");
    }

    public RegionManager getRegionManager() { return regionManager; }
}
