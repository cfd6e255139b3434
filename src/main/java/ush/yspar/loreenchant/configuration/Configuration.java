/*
 * Keeps one shared settings object that is read from and written to a JSON file with Gson. The
 * expected order is init to create the folder, load to read the file or fall back to defaults,
 * then toFile to save. getInstance hands out whatever load last stored, or builds defaults itself
 * if load never ran. Each load replaces the shared instance, so references taken earlier keep the
 * old values.
 */
package ush.yspar.loreenchant.configuration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public class Configuration {
    /**
     * Set by load or lazily by getInstance; every caller of getInstance shares this one object.
     */
    private static Configuration instance;
    /**
     * Gson writes this public field under the key settings, so all text values sit inside one
     * nested JSON object.
     */
    public Settings settings;

    /**
     * Gson uses this no-arg constructor when reading, so a file without a settings key still
     * yields default Settings.
     */
    public Configuration() {
        this.settings = new Settings();
    }

    /**
     * If load was never called, this builds defaults in memory only and reads nothing from disk.
     */
    public static Configuration getInstance() {
        if (instance == null) {
            instance = fromDefaults();
        }

        return instance;
    }

    /**
     * mkdirs also creates missing parent folders; an existing directory is left untouched.
     */
    public static void init(File directory) {
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    /**
     * A missing file makes fromFile return null, and Gson also returns null for an empty file, so
     * both cases fall back to defaults.
     */
    public static void load(File file) {
        instance = fromFile(file);
        if (instance == null) {
            instance = fromDefaults();
        }

    }

    public static void load(String file) {
        load(new File(file));
    }

    private static Configuration fromDefaults() {
        return new Configuration();
    }


    /**
     * The FileNotFoundException catch must precede the IOException one because it is a subclass;
     * other read errors are rethrown unchecked and escape load, as do Gson's unchecked errors for
     * malformed JSON.
     */
    private static Configuration fromFile(File configFile) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(configFile), StandardCharsets.UTF_8))) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            return gson.fromJson(reader, Configuration.class);
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void toFile(String file) {
        toFile(new File(file));
    }

    /**
     * FileOutputStream truncates the file, so the whole previous content is replaced by the
     * pretty-printed JSON of this object.
     */
    public void toFile(File file) {

        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String jsonconfig = gson.toJson(this);
        // With REPORT, a character that cannot be encoded throws an IOException during writing
        // instead of being silently substituted.
        CharsetEncoder encoder = StandardCharsets.UTF_8.newEncoder();
        encoder.onMalformedInput(CodingErrorAction.REPORT);
        encoder.onUnmappableCharacter(CodingErrorAction.REPORT);

        try {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), encoder));
            writer.write(jsonconfig);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            // Failures are only printed; the caller is not told that saving failed.
            e.printStackTrace();
        }
    }

    /**
     * Produces the same pretty-printed JSON text that toFile writes.
     */
    public String toString() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        return gson.toJson(this);
    }

    /**
     * Each public String field becomes a JSON key of the same name, and its initializer is the
     * default used when the file or that key is absent.
     */
    public static class Settings {
        public String protection = "&7» &f[#FFF800❤&f] #FFF800ᴏᴄʜʀᴏɴᴀ";
        public String protectionFire = "&7» &f[#FF5733🔥&f] #FF5733ᴏᴄʜʀᴏɴᴀ ᴘʀᴢᴇᴅ ᴏɢɴɪᴇᴍ";
        public String protectionFall = "&7» &f[#FFFF66🪂&f] #FFFF66ʟᴇᴋᴋᴏꜱᴄ";
        public String protectionExplosions = "&7» &f[#8B0000💥&f] #8B0000ᴏᴄʜʀᴏɴᴀ ᴘʀᴢᴇᴅ ᴡʏʙᴜᴄʜᴀᴍɪ";
        public String protectionProjectile = "&7» &f[#00FFFF🏹&f] #00FFFFᴏᴄʜʀᴏɴᴀ ᴘʀᴢᴇᴅ ᴘʀᴏᴊᴇᴋᴛʏʟᴀᴍɪ";
        public String oxygen = "&7» &f[#ADD8E6🐟&f] #ADD8E6ᴏᴅᴅʏᴄʜᴀɴɪᴇ";
        public String waterWorker = "&7» &f[#00BFFF🔧&f] #00BFFFᴀǫᴜᴀ ᴀꜰꜰɪɴɪᴛʏ";
        public String thorns = "&7» &f[#32CD32🌿&f] #32CD32ᴋᴏʟᴄᴢᴀꜱᴛᴇ";
        public String depthStrider = "&7» &f[#1E90FF🌊&f] #1E90FFᴛᴏɴᴀᴄʏ";
        public String frostWalker = "&7» &f[#87CEEB\u2744\ufe0f&f] #87CEEBᴄʜᴏᴅᴢᴇɴɪᴇ ᴘᴏ ʟᴏᴅᴢɪᴇ";
        public String bindingCurse = "&7» &f[#8B008B🪤&f] #8B008Bᴋʟᴀᴛᴡᴀ ᴡɪᴀᴢᴀɴɪᴀ";
        public String damageAll = "&7» &f[#00D6FF✝&f] #00D6FFᴏꜱᴛʀᴏꜱᴄ";
        public String damageUndead = "&7» &f[#FF0000💀&f] #FF0000ᴢɢʟᴀᴅᴢɪᴇɴɪᴇ ᴜᴍᴀʀʟʏᴄʜ";
        public String damageArthropods = "&7» &f[#A52A2A🕷&f] #A52A2Aᴋʟᴀᴛᴡᴀ ᴘʀᴢᴇᴄɪᴡᴋᴏ ᴏᴡᴀᴅᴏᴍ";
        public String knockback = "&7» &f[#800080🔨&f] #800080ᴏᴅᴋʀᴢᴇᴡ";
        public String fireAspect = "&7» &f[#FF8600☼&f] #FF8600ᴢᴀᴋʟᴇᴛʏ ᴏɢɪᴇɴ";
        public String lootBonusMobs = "&7» &f[#FFD700💰&f] #FFD700ʟᴏᴏᴛɪɴɢ";
        public String sweepingEdge = "&7» &f[#98FB98🌪&f] #98FB98ᴜᴅᴇʀᴢᴇɴɪᴇ ɴᴀ ᴏᴋᴏʟᴏ";
        public String digSpeed = "&7» &f[#FC00FF☻&f] #FC00FFᴡʏᴅᴀᴊɴᴏꜱᴄ";
        public String silkTouch = "&7» &f[#FFFACD🎀&f] #FFFACDꜱɪʟᴋ ᴛᴏᴜᴄʜ";
        public String durability = "&7» &f[#FF5F5F☯&f] #FF5F5Fɴɪᴇᴢɴɪꜱᴢᴄᴢᴀʟɴᴏꜱᴄ";
        public String lootBonusBlocks = "&7» &f[#A9FF00✾&f] #A9FF00ꜱᴢᴄᴢᴇꜱᴄɪᴇ";
        public String arrowDamage = "&7» &f[#FF4500🏹&f] #FF4500ᴘᴏᴛᴇɴᴄᴊᴀ ᴘʀᴏᴊᴇᴋᴛʏʟᴏᴡᴀ";
        public String arrowKnockback = "&7» &f[#8B4513🏹&f] #8B4513ᴏᴅᴋʀᴢᴇᴡ ꜱᴛʀᴢᴀʟᴀᴍɪ";
        public String arrowFire = "&7» &f[#FF6347🔥🏹&f] #FF6347ᴏɢɴɪꜱᴛᴇ ꜱᴛʀᴢᴀʟʏ";
        public String arrowInfinite = "&7» &f[#00FA9A\u267e\ufe0f🏹&f] #00FA9Aɴɪᴇᴋᴏɴᴄᴢᴏɴᴇ ꜱᴛʀᴢᴀʟʏ";
        public String luck = "&7» &f[#00FF7F🍀&f] #00FF7Fꜱᴢᴄᴢᴇꜱᴄɪᴇ ʀʏʙᴀᴄᴢᴇ";
        public String lure = "&7» &f[#FF4500🎣&f] #FF4500ᴡᴀʙɪᴋ";
        public String loyalty = "&7» &f[#1E90FF🔁&f] #1E90FFʟᴏᴊᴀʟɴᴏꜱᴄ";
        public String impaling = "&7» &f[#0000CD🗡&f] #0000CDɪᴍᴘᴀʟɪɴɢ";
        public String riptide = "&7» &f[#4682B4🌊&f] #4682B4ʀɪᴘᴛɪᴅᴇ";
        public String channeling = "&7» &f[#7FFFD4⚡&f] #7FFFD4ᴋᴀɴᴀʟɪᴢᴀᴄᴊᴀ";
        public String multishot = "&7» &f[#ADFF2F🔫&f] #ADFF2Fᴍᴜʟᴛɪꜱʜᴏᴛ";
        public String piercing = "&7» &f[#32CD32🗡&f] #32CD32ᴘɪᴇʀᴄɪɴɢ";
        public String quickCharge = "&7» &f[#FFD700⚡&f] #FFD700Qᴜɪᴄᴋ ᴄʜᴀʀɢᴇ";
        public String mending = "&7» &f[#00FF7F🛠&f] #00FF7Fɴᴀᴘʀᴀᴡᴀ";
        public String vanishingCurse = "&7» &f[#8B0000💀&f] #8B0000ᴋʟᴀᴛᴡᴀ ᴢɴɪᴋᴀɴɪᴀ";


        /**
         * The explicit no-arg constructor lets Gson run the field initializers, so keys absent
         * from the file keep these defaults instead of becoming null.
         */
        public Settings() {
        }
    }
}
