// Stand-in for the server API: the hands a shot can come from.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
