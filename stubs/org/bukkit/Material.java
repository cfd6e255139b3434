// Stand-in for Bukkit's Material (no registry here serves it): a few item types.
package org.bukkit;

/**
 * Eight constants only; Bukkit's Material lists every block and item.
 */
public enum Material {
    AIR, DIAMOND_SWORD, DIAMOND_PICKAXE, DIAMOND_CHESTPLATE, BOW, CROSSBOW, TRIDENT, FISHING_ROD
}
