// Stand-in for the server API.
package org.bukkit.inventory.meta;

import java.io.Serializable;

/**
 * Bukkit's ItemMeta is an interface.
 */
public class ItemMeta implements Serializable {
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
