/*
 * Records which ammunition item a player fired as a plain or spectral arrow, and gives that item
 * back when the arrow is picked up. On a shoot event, the ammo is taken from the crossbow's
 * charged projectiles or the bow's consumable, with the deprecated arrow item as a fallback, and
 * saved on the projectile through the shared storage. On pickup, a restored item replaces the
 * stack carried by the picked-up entity; if nothing was stored, the event is left as it was. Both
 * handlers run at HIGHEST priority and skip cancelled events.
 */
package studio.garvitec.arrowfix.listener;

import org.bukkit.Material;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.SpectralArrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerPickupArrowEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CrossbowMeta;

import studio.garvitec.arrowfix.storage.ArrowDataStorage;
import studio.garvitec.arrowfix.util.ArrowItemTypes;

public final class ArrowListener implements Listener {
    private final ArrowDataStorage storage;

    public ArrowListener(ArrowDataStorage storage) {
        this.storage = storage;
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onArrowShoot(EntityShootBowEvent event) {
        if (!(event.getEntity() instanceof Player)) {
            return;
        }

        if (!(event.getProjectile() instanceof AbstractArrow projectile)) {
            return;
        }

        // Only plain and spectral arrows continue; other AbstractArrow subtypes are ignored.
        if (!(projectile instanceof Arrow || projectile instanceof SpectralArrow)) {
            return;
        }

        ItemStack sourceItem = resolveArrowItem(event);
        // store runs the same check again, so this early return only saves the call.
        if (!ArrowItemTypes.isSupported(sourceItem)) {
            return;
        }

        storage.store(projectile, sourceItem);
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onArrowPickup(PlayerPickupArrowEvent event) {
        // The item set here is what the player receives, so a stored item replaces the one vanilla
        // pickup would give.
        storage.restore(event.getArrow()).ifPresent(event.getItem()::setItemStack);
    }

    /**
     * Returns a clone of the item that supplied the shot, or null when nothing supported is found,
     * so later changes to the source stack cannot alter what gets stored.
     */
    private ItemStack resolveArrowItem(EntityShootBowEvent event) {
        ItemStack bow = event.getBow();
        // When the event's bow is missing or not a crossbow, the item in the firing hand is
        // checked, so a crossbow held there still counts as a crossbow shot.
        if ((bow == null || bow.getType() != Material.CROSSBOW) && event.getEntity() instanceof Player player) {
            ItemStack handItem = getItemInHand(player, event.getHand());
            if (handItem.getType() == Material.CROSSBOW) {
                bow = handItem;
            }
        }

        boolean crossbowShot = bow != null && bow.getType() == Material.CROSSBOW;
        if (!crossbowShot) {
            // For bows, prefer the consumable; the deprecated arrowItem is checked as a fallback.
            ItemStack consumable = event.getConsumable();
            if (ArrowItemTypes.isSupported(consumable)) {
                return consumable.clone();
            }

            ItemStack legacyArrowItem = getLegacyArrowItem(event);
            if (ArrowItemTypes.isSupported(legacyArrowItem)) {
                return legacyArrowItem.clone();
            }

            return null;
        }

        // The first supported charged projectile wins: if the first entry is unsupported and the
        // second is supported, the second is returned.
        if (bow != null && bow.getItemMeta() instanceof CrossbowMeta crossbowMeta) {
            // For crossbows, prefer the first supported charged projectile.
            for (ItemStack chargedProjectile : crossbowMeta.getChargedProjectiles()) {
                if (ArrowItemTypes.isSupported(chargedProjectile)) {
                    return chargedProjectile.clone();
                }
            }
        }

        // Reached for crossbow shots whose meta held no supported charged projectile.
        ItemStack legacyArrowItem = getLegacyArrowItem(event);
        if (ArrowItemTypes.isSupported(legacyArrowItem)) {
            return legacyArrowItem.clone();
        }

        return null;
    }

    @SuppressWarnings("deprecation")
    private ItemStack getLegacyArrowItem(EntityShootBowEvent event) {
        return event.getArrowItem();
    }

    private ItemStack getItemInHand(Player player, EquipmentSlot hand) {
        // Any other hand value, including null, reads the main hand.
        if (hand == EquipmentSlot.OFF_HAND) {
            return player.getInventory().getItemInOffHand();
        }
        return player.getInventory().getItemInMainHand();
    }
}
