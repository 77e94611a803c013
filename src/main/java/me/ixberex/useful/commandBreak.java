package me.ixberex.useful;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Used for players to use as a built in superpickaxe.
// Where there is a block in your way, will you use this.

public class commandBreak implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("break")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			if(p.hasPermission("useful.command.break")) {
				// A null transparency set lets the sight line pass only through air, up to 3500
				// blocks. The block it stops at is turned to air without drops.
				Block block = p.getTargetBlock(null, 3500);
				block.setType(Material.AIR);
				p.sendMessage(Messages.prefix + "Block broken.");
			}
			else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		
		return false;
	}

}
