package studio.garvitec.arrowfix.util;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * The items saved on a fired arrow: plain, tipped and spectral arrows. Tridents and anything else
 * keep the server's own pickup.
 */
public final class ArrowItemTypes {
    private ArrowItemTypes() {
    }

    public static boolean isSupported(ItemStack item) {
        if (item == null) {
            return false;
        }
        Material type = item.getType();
        return type == Material.ARROW || type == Material.TIPPED_ARROW || type == Material.SPECTRAL_ARROW;
    }
}
