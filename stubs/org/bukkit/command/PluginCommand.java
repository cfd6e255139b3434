// Stand-in for Bukkit's PluginCommand (no registry here serves it): a command from plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean handled = executor.onCommand(sender, this, label, args);
        if (!handled) {
            // Sent as written; Bukkit first replaces <command> with the label.
            sender.sendMessage(usage);
        }
        return handled;
    }
}
