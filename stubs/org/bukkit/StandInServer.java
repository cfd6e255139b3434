// Stand-in for the Bukkit server (no registry here serves it): enables the plug-in that plugin.yml names, then
// reads one player's lines: "give MATERIAL" puts a new item in the main hand, "/command args" runs the command.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        // A Bukkit server calls onLoad on each plug-in before onEnable; this stub calls only
        // onEnable.
        plugin.onEnable();
        System.out.println();
        Player player = new Player();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            PluginCommand command = words[0].startsWith("/") ? plugin.getCommand(words[0].substring(1)) : null;
            if (command != null) {
                command.execute(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
            } else if (words[0].equals("give") && words.length == 2) {
                try {
                    player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[1].toUpperCase())));
                } catch (IllegalArgumentException e) {
                    System.out.println("Unknown material");
                }
            } else {
                System.out.println("Unknown command");
            }
            ItemStack item = player.getInventory().getItemInMainHand();
            System.out.println("In hand: " + item.getType() + " " + item.getEnchantments() + " lore " + item.getItemMeta().getLore());
        }
    }
}
