/*
 * Answers the author command for a player with two fixed chat lines, and gives any other sender
 * only the players-only notice.
 */
package me.ixberex.useful;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class author implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("author")) {
			// Console and command-block senders are turned away here, before the cast to Player
			// below, which would otherwise throw.
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			p.sendMessage(Messages.prefix + "My author of the plugin is: ExampleAuthor");
			p.sendMessage(Messages.prefix + "UUID: 00000000-0000-0000-0000-000000000000");
		}
		return false;
	}

}
