/*
 * Flips the sending player between survival and creative on each use, keeping per-player state by
 * name in a list held by this executor instance.
 */
package me.ixberex.useful;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Toggle your gamemode between survival and creative using this command

public class commandGamemode implements CommandExecutor {
    /**
     * An absent name means the call sets survival and adds the name, and a present name means it
     * sets creative and removes it. For example, the first use gives survival, the second creative
     * and the third survival again. The list is not static and is not cleared when a player
     * leaves.
     */
    List<String> gamemode = new ArrayList<String>();
    
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("gamemode")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(Messages.prefix + Messages.onlyPlayers);
				return false;
			}
			Player p = (Player) sender;
			if(p.hasPermission("useful.command.gamemode")) {
				if(gamemode.contains(p.getName())) {
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(Messages.prefix + "Current gamemode set to: Creative");
					gamemode.remove(p.getName());
				}
				else if(!(gamemode.contains(p.getName()))) {
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(Messages.prefix + "Current gamemode set to: Survival");
					gamemode.add(p.getName());
				}
			}
			else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
			}
		}
		return false;
	}

}
