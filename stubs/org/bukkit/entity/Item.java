// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public final class Item extends Entity {
    private ItemStack itemStack;

    /**
     * Bukkit's Item is an interface, with no constructor.
     */
    public Item(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }
}
