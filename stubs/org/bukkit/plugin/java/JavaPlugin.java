// Stand-in for Bukkit's JavaPlugin (no registry here serves it): reads plugin.yml as the server does.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Object> description;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /**
     * Bukkit's constructor throws unless a plug-in class loader loaded the class.
     */
    public JavaPlugin() {
        description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, entry) -> commands.put(name, new PluginCommand(entry.get("usage"))));
    }

    public String getName() {
        return (String) description.get("name");
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }
}
