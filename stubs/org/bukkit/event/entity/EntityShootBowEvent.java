// Stand-in for the server API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit, this event is not cancellable and has no force or consume flag.
 */
public final class EntityShootBowEvent {
    /**
     * Any entity may shoot here, whereas Bukkit's shooter is a LivingEntity.
     */
    private final Entity entity;
    private final ItemStack bow;
    private final ItemStack consumable;
    private final ItemStack arrowItem;
    private final Entity projectile;
    private final EquipmentSlot hand;

    public EntityShootBowEvent(Entity entity, ItemStack bow, ItemStack consumable, ItemStack arrowItem,
            Entity projectile, EquipmentSlot hand) {
        this.entity = entity;
        this.bow = bow;
        this.consumable = consumable;
        this.arrowItem = arrowItem;
        this.projectile = projectile;
        this.hand = hand;
    }

    public Entity getEntity() {
        return entity;
    }

    public ItemStack getBow() {
        return bow;
    }

    public ItemStack getConsumable() {
        return consumable;
    }

    @Deprecated
    public ItemStack getArrowItem() {
        return arrowItem;
    }

    public Entity getProjectile() {
        return projectile;
    }

    public EquipmentSlot getHand() {
        return hand;
    }
}
