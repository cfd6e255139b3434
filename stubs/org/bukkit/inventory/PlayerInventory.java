// Stand-in for Bukkit's PlayerInventory (no registry here serves it): only the main hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    private ItemStack itemInMainHand = new ItemStack(Material.AIR);

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        // Bukkit stores a copy instead.
        itemInMainHand = item;
    }
}
