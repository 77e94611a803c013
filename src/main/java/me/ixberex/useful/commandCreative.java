/*
 * Switches the sending player to creative mode if they hold the creative permission; non-players
 * get the players-only notice, and players without the permission get the no-permission notice.
 */
package me.ixberex.useful;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Set your gamemode to creative using this command

public class commandCreative implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The "c" test is case-sensitive, unlike the "creative" test, so only a lowercase "c"
		// passes it.
		if(cmd.getName().equalsIgnoreCase("creative") || cmd.getName().equals("c")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			if(p.hasPermission("Useful.command.creative")) {
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(Messages.prefix + "Your gamemode has been set to creative");
			}
			else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		return false;
	}

}
