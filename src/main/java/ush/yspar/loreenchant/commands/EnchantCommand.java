/*
 * Applies the named enchantment at any level to the player's main-hand item, then replaces that
 * item's whole lore with one line per enchantment it holds. Each line is the text of the
 * configuration Settings field named after the enchantment, with #RRGGBB and & codes turned into
 * chat colors, followed by a space and the level. Checks run in a fixed order: the sender, the
 * argument count, the level, then the enchantment name and the held item.
 */
package ush.yspar.loreenchant.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ush.yspar.loreenchant.configuration.Configuration;

public class EnchantCommand implements CommandExecutor {

    private static final Pattern HEX_COLOR = Pattern.compile("#[0-9A-Fa-f]{6}");

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only a player can use this command.");
            return true;
        }
        // Returning false makes the command framework send the usage text, for example for a
        // single argument.
        if (args.length != 2) {
            return false;
        }
        Player player = (Player) sender;
        // Uppercasing lets damage_all find DAMAGE_ALL, and an unknown name gives null. The level
        // is parsed before that null is checked, so an unknown name with a bad level reports only
        // the level.
        Enchantment enchantment = Enchantment.getByName(args[0].toUpperCase());
        ItemStack item = player.getInventory().getItemInMainHand();
        int level;
        try {
            level = Integer.parseInt(args[1]);
        } catch (NumberFormatException e) {
            player.sendMessage("The level is not a whole number: " + args[1]);
            return true;
        }
        if (enchantment == null) {
            player.sendMessage("Unknown enchantment: " + args[0]);
        } else if (item.getType() == Material.AIR) {
            player.sendMessage("Your main hand is empty.");
        } else {
            // Unsafe adding skips the level and item-type checks, so 0 or 40 is stored as given. A
            // second call for the same enchantment replaces its level.
            item.addUnsafeEnchantment(enchantment, level);
            List<String> lore = new ArrayList<>();
            for (Map.Entry<Enchantment, Integer> entry : item.getEnchantments().entrySet()) {
                lore.add(colorize(loreLine(entry.getKey())) + " " + entry.getValue());
            }
            ItemMeta meta = item.getItemMeta();
            meta.setLore(lore);
            // In Bukkit getItemMeta returns a copy, so the new lore reaches the item only through
            // setItemMeta.
            item.setItemMeta(meta);
        }
        return true;
    }

    /** The Settings field is the enchantment's name in camel case, PROTECTION_ENVIRONMENTAL's is protection. */
    private static String loreLine(Enchantment enchantment) {
        String field = "";
        // DAMAGE_ALL splits into damage and all and joins as damageAll. PROTECTION_ENVIRONMENTAL
        // loses its suffix before the split and gives protection.
        for (String word : enchantment.getName().replace("_ENVIRONMENTAL", "").toLowerCase().split("_")) {
            field += field.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1);
        }
        try {
            // A name with no matching public Settings field throws NoSuchFieldException, and the
            // line then falls back to the raw enchantment name.
            return (String) Configuration.Settings.class.getField(field).get(Configuration.getInstance().settings);
        } catch (ReflectiveOperationException e) {
            return enchantment.getName();
        }
    }

    private static String colorize(String text) {
        String hex = HEX_COLOR.matcher(text).replaceAll(match -> ChatColor.of(match.group()).toString());
        return ChatColor.translateAlternateColorCodes('&', hex);
    }
}
