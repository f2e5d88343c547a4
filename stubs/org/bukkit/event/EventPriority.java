// Stand-in for the server API: the priorities that the plugin names.
package org.bukkit.event;

public enum EventPriority {
    NORMAL, HIGHEST
}
