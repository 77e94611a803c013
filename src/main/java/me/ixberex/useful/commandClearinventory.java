/*
 * Empties the sending player's whole inventory if they hold the clear-inventory permission, and
 * otherwise sends the no-permission notice; console senders are refused before the cast to Player.
 */
package me.ixberex.useful;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

// This will clear the whole inventory of the player

public class commandClearinventory implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("clearinventory") || cmd.getName().equalsIgnoreCase("ci")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			if(p.hasPermission("useful.command.clearinventory")) {
				Inventory i = p.getInventory();
				// The confirmation goes out before clear() runs, but both happen in the same call,
				// so the player sees no difference.
				p.sendMessage(Messages.prefix + "Successfully cleared your inventory.");
				i.clear();
			}
			else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		
		return false;
	}

}
