/*
 * Handles the /spl command for players. The first argument picks a subcommand. Each branch checks
 * its argument count, looks the region up by name through RegionManager, checks ownership, changes
 * the Region and then saves all regions at once. Every path returns true, so Bukkit never prints
 * the command's usage text. A missing or unknown subcommand falls back to the help listing.
 */
package lanneria;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PrivateCommand implements CommandExecutor {

    private final LanneRia plugin;

    public PrivateCommand(LanneRia plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders get no reply, and the command still counts as
        // handled.
        if (!(sender instanceof Player)) return true;
        Player p = (Player) sender;
        RegionManager reg = plugin.getRegionManager();

        if (args.length == 0) return sendHelp(p);
        // Only the subcommand is lower-cased; region and player names keep the case they were
        // typed in.
        String sub = args[0].toLowerCase();

        if (sub.equals("help")) return sendHelp(p);

        if (sub.equals("info")) {
            Region r = reg.getRegionAt(p.getLocation());
            if (r == null) {
                p.sendMessage("§cВы не находитесь в привате.");
            } else {
                p.sendMessage("§8=== §6Инфо о регионе §8===");
                p.sendMessage("§eНазвание: §f" + r.getName());
                // The stored owner UUID is resolved to a name through getOfflinePlayer; that name
                // can be null for a player the server has never seen, and the line then shows
                // null.
                p.sendMessage("§eВладелец: §f" + Bukkit.getOfflinePlayer(r.getOwnerId()).getName());
                p.sendMessage("§eФлаги: §7PvP: " + r.isPvpAllowed() + " | Dmg: " + r.isDamageAllowed() + " | Interact: " + r.isInteractAllowed());
                p.sendMessage("§eУчастников: §f" + r.getMembers().size());
            }
            return true;
        }

        if (sub.equals("create")) {
            if (args.length < 2) return msg(p, "§c/spl create <имя>");
            // The name is checked before the selection, so a taken name is reported even when
            // nothing is selected.
            if (reg.getRegion(args[1]) != null) return msg(p, "§cТакое имя занято.");
            Location[] sel = reg.getSelection(p);
            // Both corners of the selection must be set.
            if (sel == null || sel[0] == null || sel[1] == null) return msg(p, "§cСначала выделите территорию Деревянным топором!");
            // The region is bound to the player's current world, not to the world of the selected
            // points.
            Region r = new Region(args[1], p.getUniqueId(), p.getWorld(), sel[0], sel[1]);
            reg.addRegion(args[1], r);
            // Each change is saved right away rather than only when the plugin is disabled.
            reg.saveRegions();
            return msg(p, "§aРегион " + args[1] + " создан!");
        }

        if (sub.equals("del")) {
            if (args.length < 2) return msg(p, "§c/spl del <имя>");
            Region r = reg.getRegion(args[1]);
            if (r == null) return msg(p, "§cРегион не найден.");
            // Operators may delete any region, while add, remove and flag require the owner.
            if (!r.isOwner(p.getUniqueId()) && !p.isOp()) return msg(p, "§cВы не владелец.");
            reg.removeRegion(args[1]);
            reg.saveRegions();
            return msg(p, "§aРегион удален.");
        }

        if (sub.equals("add") || sub.equals("remove")) {
            if (args.length < 3) return msg(p, "§c/spl " + sub + " <регион> <игрок>");
            Region r = reg.getRegion(args[1]);
            if (r == null) return msg(p, "§cРегион не найден.");
            if (!r.isOwner(p.getUniqueId())) return msg(p, "§cВы не владелец.");
            // getPlayer by name finds only online players.
            Player target = Bukkit.getPlayer(args[2]);
            // Remove goes on with a null target because it resolves the UUID through
            // getOfflinePlayer, so offline members can still be removed.
            if (target == null && sub.equals("add")) return msg(p, "§cИгрок не онлайн.");
            if (sub.equals("add")) {
                r.getMembers().add(target.getUniqueId());
                msg(p, "§aИгрок добавлен.");
            } else {
                r.getMembers().remove(Bukkit.getOfflinePlayer(args[2]).getUniqueId());
                msg(p, "§aИгрок удален.");
            }
            reg.saveRegions();
            return true;
        }

        if (sub.equals("flag")) {
            if (args.length < 4) return msg(p, "§c/spl flag <регион> <pvp/damage/interact> <true/false>");
            Region r = reg.getRegion(args[1]);
            if (r == null) return msg(p, "§cРегион не найден.");
            if (!r.isOwner(p.getUniqueId())) return msg(p, "§cВы не владелец.");
            String flag = args[2].toLowerCase();
            // parseBoolean gives true only for "true" in any case; any other text, such as "yes"
            // or "1", sets the flag to false.
            boolean val = Boolean.parseBoolean(args[3]);
            // An unknown flag returns before saving, so nothing is written.
            if (flag.equals("damage")) r.setDamageAllowed(val);
            else if (flag.equals("pvp")) r.setPvpAllowed(val);
            else if (flag.equals("interact")) r.setInteractAllowed(val);
            else return msg(p, "§cНеизвестный флаг. Доступны: damage, pvp, interact");
            reg.saveRegions();
            return msg(p, "§aФлаг " + flag + " установлен на " + val);
        }

        return sendHelp(p);
    }

    /**
     * msg sends one line and returns true, so branches can end with return msg(...).
     */
    private boolean msg(Player p, String txt) { p.sendMessage(txt); return true; }
    private boolean sendHelp(Player p) {
        p.sendMessage("§6--- LanneRia v1.1 ---");
        p.sendMessage("§e/spl create <имя> §7- Создать приват");
        p.sendMessage("§e/spl del <имя> §7- Удалить");
        p.sendMessage("§e/spl add/remove <имя> <игрок>");
        p.sendMessage("§e/spl flag <имя> <flag> <true/false> §7- Флаги: pvp, interact, damage");
        p.sendMessage("§e/spl info §7- Инфо о регионе");
        return true;
    }
}
