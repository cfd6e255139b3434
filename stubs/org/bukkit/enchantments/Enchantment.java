// Stand-in for Bukkit's Enchantment (no registry here serves it): the 1.16 enchantments.
package org.bukkit.enchantments;

public enum Enchantment {
    PROTECTION_ENVIRONMENTAL, PROTECTION_FIRE, PROTECTION_FALL, PROTECTION_EXPLOSIONS, PROTECTION_PROJECTILE,
    OXYGEN, WATER_WORKER, THORNS, DEPTH_STRIDER, FROST_WALKER, BINDING_CURSE, DAMAGE_ALL, DAMAGE_UNDEAD,
    DAMAGE_ARTHROPODS, KNOCKBACK, FIRE_ASPECT, LOOT_BONUS_MOBS, SWEEPING_EDGE, DIG_SPEED, SILK_TOUCH, DURABILITY,
    LOOT_BONUS_BLOCKS, ARROW_DAMAGE, ARROW_KNOCKBACK, ARROW_FIRE, ARROW_INFINITE, LUCK, LURE, LOYALTY, IMPALING,
    RIPTIDE, CHANNELING, MULTISHOT, PIERCING, QUICK_CHARGE, MENDING, VANISHING_CURSE;

    public String getName() {
        return name();
    }

    public static Enchantment getByName(String name) {
        try {
            // valueOf throws NullPointerException for a null name; Bukkit's getByName returns
            // null.
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
