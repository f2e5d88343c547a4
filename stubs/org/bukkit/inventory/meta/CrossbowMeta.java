// Stand-in for the server API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public final class CrossbowMeta extends ItemMeta {
    private final List<ItemStack> chargedProjectiles = new ArrayList<>();

    /**
     * Returns a live, mutable list, whereas Bukkit returns an immutable one.
     */
    public List<ItemStack> getChargedProjectiles() {
        return chargedProjectiles;
    }
}
