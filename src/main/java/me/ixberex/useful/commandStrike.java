/*
 * Calls down lightning on a named online player seven times in a row and messages both players,
 * answering strike or lightning. The sender must be a player with the strike permission, and the
 * target comes from the first argument.
 */
package me.ixberex.useful;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Strikes the target player with lightning several times. It will hurt a shitton!

public class commandStrike implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
			return false;
		}
		Player p = (Player) sender;
		// The target is looked up before the command name is tested; with no argument tg is null.
		Player tg = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		if(cmd.getName().equalsIgnoreCase("strike") || cmd.getName().equalsIgnoreCase("lightning")) {
			// The target is checked before the permission, so a sender without the permission who
			// names an offline player gets the not-online reply rather than the no-permission one.
			if(tg != null && tg.isOnline()) {
				if(p.hasPermission("useful.command.strike")) {
					// Each call reads the target's location again, so each strike lands wherever
					// the target stands at that moment.
					tg.getWorld().strikeLightning(tg.getLocation());
					tg.getWorld().strikeLightning(tg.getLocation());
					tg.getWorld().strikeLightning(tg.getLocation());
					tg.getWorld().strikeLightning(tg.getLocation());
					tg.getWorld().strikeLightning(tg.getLocation());
					tg.getWorld().strikeLightning(tg.getLocation());
					tg.getWorld().strikeLightning(tg.getLocation());
					p.sendMessage(Messages.prefix + "You successfully striked " + ChatColor.GOLD + ChatColor.BOLD + tg.getDisplayName());
					tg.sendMessage(Messages.prefix + "You got striked by " + ChatColor.GOLD + ChatColor.BOLD + p.getDisplayName() + ChatColor.GRAY + ". " + ChatColor.DARK_RED + ChatColor.BOLD + "BEHAVE!");
				}
				else {
					p.sendMessage(Messages.prefix + Messages.noPermission);
				}
			}
			else {
				p.sendMessage(Messages.prefix + "The player you specified is not online.");
			}
		}
		
		return false;
	}

}
