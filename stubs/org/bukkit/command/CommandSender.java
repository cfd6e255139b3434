// Stand-in for Bukkit's CommandSender (no registry here serves it).
package org.bukkit.command;

/**
 * Only sendMessage(String); Bukkit's also has getName and permission checks.
 */
public interface CommandSender {
    void sendMessage(String message);
}
