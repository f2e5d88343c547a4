// Stand-in for the server API.
package org.bukkit;

public enum Material {
    AIR, ARROW, TIPPED_ARROW, SPECTRAL_ARROW, BOW, CROSSBOW, STICK
}
