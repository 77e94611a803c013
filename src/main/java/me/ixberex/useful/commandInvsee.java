/*
 * Opens a named online player's inventory in the sender's window if the sender has the invsee
 * permission.
 */
package me.ixberex.useful;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// This will open the target's inventory

public class commandInvsee implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("invsee")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			// The target is looked up before the permission check, but nothing is shown to the
			// sender until that check passes; with no argument the sender gets the not-online
			// reply.
			Player tg = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
			
			if(p.hasPermission("useful.command.invsee")) {
				if(tg == null) {
					p.sendMessage(Messages.prefix + "The player you specified is not online.");
					return false;
				}
				p.openInventory(tg.getInventory());
				p.sendMessage(Messages.prefix + tg.getDisplayName()+"'s inventory opened.");
			}
			else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		
		return false;
	}

}
