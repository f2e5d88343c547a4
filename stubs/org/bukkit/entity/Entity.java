// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.persistence.PersistentDataContainer;

public class Entity {
    /**
     * Lives only in memory; a real server saves it with the entity.
     */
    private final PersistentDataContainer data = new PersistentDataContainer();

    public PersistentDataContainer getPersistentDataContainer() {
        return data;
    }
}
