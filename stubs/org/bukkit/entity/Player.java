// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public final class Player extends Entity {
    /**
     * Local inventory, not server-backed.
     */
    private final PlayerInventory inventory = new PlayerInventory();

    public PlayerInventory getInventory() {
        return inventory;
    }
}
