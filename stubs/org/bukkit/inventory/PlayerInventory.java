// Stand-in for the server API.
package org.bukkit.inventory;

import org.bukkit.Material;

public final class PlayerInventory {
    private ItemStack offHand = new ItemStack(Material.AIR, 0);

    /**
     * The main hand is always empty here and has no setter.
     */
    public ItemStack getItemInMainHand() {
        return new ItemStack(Material.AIR, 0);
    }

    public ItemStack getItemInOffHand() {
        return offHand;
    }

    public void setItemInOffHand(ItemStack item) {
        this.offHand = item;
    }
}
