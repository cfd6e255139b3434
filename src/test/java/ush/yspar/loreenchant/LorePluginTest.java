/*
 * Drives the plug-in through its enable and command paths, using an anonymous Player that records
 * messages instead of printing them. Each test first calls enable, which resets the config file,
 * enables the plug-in again and hands the same sword to the player. The assertions then inspect
 * the sword's enchantments and lore and the recorded messages.
 */
package ush.yspar.loreenchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;
import ush.yspar.loreenchant.configuration.Configuration;

public class LorePluginTest {
    /**
     * The path is relative to the working directory. Every enable call deletes or rewrites this
     * file, so no test depends on one left by another.
     */
    private static final File CONFIG = new File("./plugins/LoreEnchant/config.json");
    private final List<String> messages = new ArrayList<>();
    private final Player player = new Player() {
        @Override
        public void sendMessage(String message) {
            messages.add(message);
        }
    };
    private final ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
    private final LorePlugin plugin = new LorePlugin();

    private Configuration.Settings enable(String config) throws Exception {
        CONFIG.delete();
        if (config != null) {
            CONFIG.getParentFile().mkdirs();
            Files.writeString(CONFIG.toPath(), config);
        }
        plugin.onEnable();
        player.getInventory().setItemInMainHand(sword);
        // After onEnable the file must equal the configuration's text form, so enabling writes
        // back the loaded values with defaults filled in.
        assertEquals(Configuration.getInstance().toString(), Files.readString(CONFIG.toPath()));
        return Configuration.getInstance().settings;
    }

    private boolean run(CommandSender sender, String... args) {
        // Going through execute rather than onCommand means a false result also sends the usage
        // line to the sender.
        return plugin.getCommand("enchant").execute(sender, "enchant", args);
    }

    @Test
    public void configKeepsSavedLinesAndFillsDefaults() throws Exception {
        Configuration.Settings defaults = new Configuration.Settings();
        enable(null);
        assertEquals(new Configuration().toString(), Configuration.getInstance().toString());
        // The saved file sets only damageAll, so that value is kept while every other field, such
        // as luck, takes its default.
        Configuration.Settings saved = enable("{\"settings\": {\"damageAll\": \"Sharp\"}}");
        assertTrue(saved.damageAll.equals("Sharp") && saved.luck.equals(defaults.luck));
        // An empty file gives the default damageAll.
        assertEquals(defaults.damageAll, enable("").damageAll);
    }

    @Test
    public void enchantWritesOneStyledLinePerEnchantment() throws Exception {
        enable(null);
        assertTrue(run(player, "damage_all", "5"));
        assertEquals(Map.of(Enchantment.DAMAGE_ALL, 5), sword.getEnchantments());
        String hex = ChatColor.of("#00D6FF").toString();
        assertEquals(List.of("§7» §f[" + hex + "✝§f] " + hex + "ᴏꜱᴛʀᴏꜱᴄ 5"), sword.getItemMeta().getLore());
        run(player, "fire_aspect", "2");
        run(player, "DAMAGE_ALL", "3");
        // Re-adding DAMAGE_ALL at level 3 keeps its place, so the lore holds exactly two lines:
        // the level 3 line first and the FIRE_ASPECT level 2 line second.
        assertTrue(sword.getItemMeta().getLore().toString().matches("\\[[^,]+ 3, [^,]+ 2]"));
        for (Enchantment enchantment : Enchantment.values()) {
            // Applying every enchantment at level 1 checks that each one's line starts with the
            // styled prefix. This means each enchantment has its own Settings field and none falls
            // back to its raw name.
            run(player, enchantment.getName(), "1");
        }
        for (String line : sword.getItemMeta().getLore()) {
            assertTrue(line, line.startsWith("§7» §f[§x"));
        }
        assertEquals(List.of(), messages);
    }

    @Test
    public void refusedEnchantLeavesTheItemAsItWas() throws Exception {
        enable(null);
        List<String> console = new ArrayList<>();
        // A method reference can serve as a CommandSender because it declares only sendMessage.
        // The console gets the player-only reply, and the true result means no usage line follows.
        assertTrue(run(console::add, "luck", "1"));
        assertEquals(1, console.size());
        // A single argument returns false and sends the usage line, which becomes the first
        // recorded message.
        assertFalse(run(player, "luck"));
        run(player, "nothing", "1");
        run(player, "luck", "x");
        player.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
        run(player, "luck", "1");
        // The sword is no longer held, yet it is still unenchanted, so none of the refused calls
        // touched it.
        assertEquals(Map.of(), sword.getEnchantments());
        assertEquals(List.of("/enchant <enchantment> <level>", "Unknown enchantment: nothing",
                "The level is not a whole number: x", "Your main hand is empty."), messages);
    }
}
