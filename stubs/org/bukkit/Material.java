// Stand-in for the server API: the item types that the plugin and its start use.
package org.bukkit;

public enum Material {
    AIR, ARROW, TIPPED_ARROW, SPECTRAL_ARROW, BOW, CROSSBOW, STICK
}
