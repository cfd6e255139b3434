// Stand-in for Bukkit's Command (no registry here serves it).
package org.bukkit.command;

/**
 * Empty here; Bukkit's Command carries name, usage, aliases and execute.
 */
public abstract class Command {
}
