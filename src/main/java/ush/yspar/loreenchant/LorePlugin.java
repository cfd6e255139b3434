/*
 * On enable, loads the JSON configuration before anything else, then binds the enchant command to
 * its executor and prints a startup line.
 */
package ush.yspar.loreenchant;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

import ush.yspar.loreenchant.commands.EnchantCommand;
import ush.yspar.loreenchant.configuration.Configuration;

public final class LorePlugin extends JavaPlugin {

    @Override
    public void onEnable() {

        registerConfig();

        this.getCommand("enchant").setExecutor(new EnchantCommand());

        System.out.print("Plugin " + this.getName() + " success loading.");
    }

    public void registerConfig() {
        Configuration.init(new File("./plugins/" + this.getName()));     // Инициализируем конфигурацию
        Configuration.load("./plugins/" + this.getName() + "/config.json");   // Из файла достаём
        // Saving right after loading creates config.json on first run and adds any keys missing
        // from an existing file, filled with their defaults.
        Configuration.getInstance().toFile("./plugins/" + this.getName() + "/config.json");    // Создаем в файле конфигурацию
    }
}
