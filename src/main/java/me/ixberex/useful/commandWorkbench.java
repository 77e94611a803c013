/*
 * Opens a crafting table window for the sending player under any of four command names, if they
 * have the workbench permission.
 */
package me.ixberex.useful;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Opens a virtual workbench at the player's location.

public class commandWorkbench implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// All four names are compared ignoring case, but the enabling code wires only "workbench"
		// to this executor.
		if((cmd.getName().equalsIgnoreCase("workbench") || cmd.getName().equalsIgnoreCase("wb") || cmd.getName().equalsIgnoreCase("craftingtable") || cmd.getName().equalsIgnoreCase("ct"))) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			if(p.hasPermission("useful.command.workbench")) {
				// Passing true forces the window open even though no crafting table block stands
				// at the player's location.
				p.openWorkbench(p.getLocation(), true);
				p.sendMessage(Messages.prefix + "Successfully opened a virtual workbench!");
			}
			else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		return false;
	}

}
