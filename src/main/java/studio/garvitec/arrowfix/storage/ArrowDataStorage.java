/*
 * Keeps a single copy of a fired arrow's ammunition item on the projectile and reads it back at
 * pickup. store clones the item, sets its count to one, serializes it and writes the bytes under a
 * key scoped to the plugin; restore reads those bytes, deserializes them and checks the type
 * again. In both directions a failure is logged and reported as false or an empty Optional, so the
 * arrow keeps vanilla pickup behaviour. A flag kept across calls limits the oversized-payload
 * warning to one log line per storage object.
 */
package studio.garvitec.arrowfix.storage;

import java.util.Optional;
import java.util.logging.Level;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

import studio.garvitec.arrowfix.util.ArrowItemTypes;

/**
 * Stores the consumed ammunition item directly in the projectile's persistent data.
 */
public final class ArrowDataStorage {
    /**
     * Largest serialized item size, in bytes, that will be stored on a projectile.
     */
    private static final int MAX_SERIALIZED_ITEM_SIZE = 1024 * 1024;

    private final JavaPlugin plugin;
    private final NamespacedKey originalItemKey;
    /**
     * Set after the first oversized warning and never reset, so later oversized items are skipped
     * without logging.
     */
    private boolean oversizedPayloadWarningLogged;

    public ArrowDataStorage(JavaPlugin plugin) {
        this.plugin = plugin;
        this.originalItemKey = new NamespacedKey(plugin, "original_arrow_item");
    }

    /**
     * Returns true only when the bytes were written. Working on the clone leaves the caller's
     * stack untouched while the count is forced to one, so a 64-arrow stack is saved as a single
     * arrow.
     */
    public boolean store(AbstractArrow projectile, ItemStack originalItem) {
        if (projectile == null || !ArrowItemTypes.isSupported(originalItem)) {
            return false;
        }

        try {
            ItemStack snapshot = originalItem.clone();
            snapshot.setAmount(1);
            byte[] serialized = snapshot.serializeAsBytes();
            // Zero-length output is rejected as well, because restore treats empty bytes as no
            // data.
            if (serialized.length == 0 || serialized.length > MAX_SERIALIZED_ITEM_SIZE) {
                warnAboutOversizedPayload(serialized.length);
                return false;
            }

            projectile.getPersistentDataContainer().set(originalItemKey, PersistentDataType.BYTE_ARRAY, serialized);
            return true;
        } catch (RuntimeException exception) {
            plugin.getLogger().log(Level.WARNING,
                    "Could not save custom data for a fired arrow. The arrow will keep vanilla pickup behaviour.",
                    exception);
            return false;
        }
    }

    public Optional<ItemStack> restore(AbstractArrow projectile) {
        if (projectile == null) {
            return Optional.empty();
        }

        // Arrows that store never wrote to, such as those fired by non-players, have no entry here
        // and yield an empty result.
        byte[] serialized = projectile.getPersistentDataContainer().get(originalItemKey, PersistentDataType.BYTE_ARRAY);
        if (serialized == null || serialized.length == 0) {
            return Optional.empty();
        }

        try {
            ItemStack restored = ItemStack.deserializeBytes(serialized);
            // Re-checking the type means restore only ever returns a supported arrow item, even if
            // the saved bytes decode to something else.
            if (!ArrowItemTypes.isSupported(restored)) {
                plugin.getLogger().warning("Ignored invalid saved arrow data: the stored item is not a supported arrow type.");
                return Optional.empty();
            }

            // Resetting the count means one pickup gives one arrow, whatever count the bytes held.
            restored.setAmount(1);
            return Optional.of(restored);
        } catch (RuntimeException exception) {
            plugin.getLogger().log(Level.WARNING,
                    "Could not restore saved arrow data. The arrow will keep vanilla pickup behaviour.",
                    exception);
            return Optional.empty();
        }
    }

    private void warnAboutOversizedPayload(int size) {
        if (oversizedPayloadWarningLogged) {
            return;
        }

        oversizedPayloadWarningLogged = true;
        plugin.getLogger().warning("Skipped saving an arrow item because its serialized data is too large (" + size
                + " bytes; limit: " + MAX_SERIALIZED_ITEM_SIZE + " bytes). Further oversized-item warnings will be suppressed.");
    }
}
