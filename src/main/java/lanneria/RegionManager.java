/*
 * Keeps every region in a map keyed by name, and each player's pending corner selection as a
 * two-slot array keyed by UUID. loadRegions replaces the whole map from regions.dat, and
 * saveRegions writes it back in one piece. Selections live only in memory. getRegionAt runs one
 * contains test per region.
 */
package lanneria;

import java.io.*;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class RegionManager {

    private final LanneRia plugin;
    private final File file;
    private Map<String, Region> regions = new HashMap<>();
    private final Map<UUID, Location[]> selections = new HashMap<>();

    public RegionManager(LanneRia plugin) {
        this.plugin = plugin;
        this.file = new File(plugin.getDataFolder(), "regions.dat");
    }

    @SuppressWarnings("unchecked")
    public void loadRegions() {
        if (!file.exists()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            regions = (Map<String, Region>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            plugin.getLogger().severe("Не удалось загрузить регионы: " + e);
            // An unreadable file, such as an empty one, is moved to regions.dat.bak and the map
            // stays empty, so the bad data is kept apart from the next save.
            file.renameTo(new File(file.getPath() + ".bak"));
        }
    }

    public void saveRegions() {
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(regions);
        } catch (IOException e) {
            plugin.getLogger().severe("Не удалось сохранить регионы: " + e);
        }
    }

    public Region getRegion(String name) { return regions.get(name); }
    public void addRegion(String name, Region r) { regions.put(name, r); }
    public void removeRegion(String name) { regions.remove(name); }

    public Region getRegionAt(Location l) {
        // Where regions overlap, the one returned depends on HashMap iteration order.
        for (Region r : regions.values()) if (r.contains(l)) return r;
        return null;
    }

    public Location[] getSelection(Player p) { return selections.get(p.getUniqueId()); }
    /**
     * Index 0 is the first corner and 1 the second. The array starts with both slots null, so a
     * caller can get a selection with one slot still empty.
     */
    public void setPoint(Player p, int i, Location l) { selections.computeIfAbsent(p.getUniqueId(), k -> new Location[2])[i] = l; }
}
