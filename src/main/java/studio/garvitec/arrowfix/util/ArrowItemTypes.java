package studio.garvitec.arrowfix.util;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * The items saved on a fired arrow: plain, tipped and spectral arrows, never a trident.
 */
public final class ArrowItemTypes {
    private ArrowItemTypes() {
    }

    public static boolean isSupported(ItemStack item) {
        return item != null && (item.getType() == Material.ARROW || item.getType() == Material.TIPPED_ARROW
                || item.getType() == Material.SPECTRAL_ARROW);
    }
}
