// Stand-in for the server API: a crossbow's charged projectiles.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public final class CrossbowMeta extends ItemMeta {
    private final List<ItemStack> chargedProjectiles = new ArrayList<>();

    /**
     * The live list, so a crossbow is charged by adding to it.
     */
    public List<ItemStack> getChargedProjectiles() {
        return chargedProjectiles;
    }
}
