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
				sender.sendMessage(A.u + A.c);
				return false;
			}
			Player p = (Player) sender;
			Player tg = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
			
			if(p.hasPermission("useful.command.invsee")) {
				if(tg == null) {
					p.sendMessage(A.u + "The player you specified is not online.");
					return false;
				}
				// This opens the target's live inventory, so items moved in the view change what
				// the target holds.
				p.openInventory(tg.getInventory());
				p.sendMessage(A.u + tg.getDisplayName()+"'s inventory opened.");
			}
			else {
				p.sendMessage(A.u + A.p);
			}
		}
		
		return false;
	}

}
