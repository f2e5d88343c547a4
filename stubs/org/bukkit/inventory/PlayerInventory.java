// Stand-in for the server API: a player's hands, holding air when empty.
package org.bukkit.inventory;

import org.bukkit.Material;

public final class PlayerInventory {
    private final ItemStack mainHand = new ItemStack(Material.AIR, 0);
    private ItemStack offHand = new ItemStack(Material.AIR, 0);

    public ItemStack getItemInMainHand() {
        return mainHand;
    }

    public ItemStack getItemInOffHand() {
        return offHand;
    }

    public void setItemInOffHand(ItemStack item) {
        this.offHand = item;
    }
}
