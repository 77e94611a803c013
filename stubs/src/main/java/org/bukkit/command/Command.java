// Stand-in for the Bukkit API: a command declared in plugin.yml, with its aliases, usage line and executor.
package org.bukkit.command;

import java.util.List;

public class Command {
	private final String name, usage;
	private final List<String> aliases;
	private CommandExecutor executor;

	public Command(String name, String usage, List<String> aliases) {
		this.name = name;
		this.usage = usage == null ? "/" + name : usage;
		this.aliases = aliases;
	}

	public String getName() {
		return name;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		try {
			// Calls the executor with no check of a permission set in plugin.yml, unlike Bukkit's
			// PluginCommand.
			if(!executor.onCommand(sender, this, label, args)) {
				sender.sendMessage(usage.replace("<command>", label));
			}
		}
		catch(RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}
}
