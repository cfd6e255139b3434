// Stand-in for Bukkit's ItemMeta (no registry here serves it): only the lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
    /**
     * Bukkit's getLore gives null instead.
     */
    private List<String> lore = List.of();

    public List<String> getLore() {
        return lore;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }
}
