// Stand-in for the server API.
package org.bukkit.event.player;

import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.Item;

public final class PlayerPickupArrowEvent {
    private final Item item;
    private final AbstractArrow arrow;

    /**
     * Unlike Bukkit's constructor, there is no player or remaining count.
     */
    public PlayerPickupArrowEvent(Item item, AbstractArrow arrow) {
        this.item = item;
        this.arrow = arrow;
    }

    public AbstractArrow getArrow() {
        return arrow;
    }

    public Item getItem() {
        return item;
    }
}
