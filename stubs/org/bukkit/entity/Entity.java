// Stand-in for the server API: an entity, with data that stays on it.
package org.bukkit.entity;

import org.bukkit.persistence.PersistentDataContainer;

public class Entity {
    private final PersistentDataContainer data = new PersistentDataContainer();

    public PersistentDataContainer getPersistentDataContainer() {
        return data;
    }
}
