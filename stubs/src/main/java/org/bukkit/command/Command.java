// Bukkit API stand-in.
package org.bukkit.command;

public abstract class Command {
    /**
     * The name is dropped here; Bukkit keeps it.
     */
    protected Command(String name) {
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
