// Stand-in for the server API: any arrow-like projectile, a trident among them.
package org.bukkit.entity;

public class AbstractArrow extends Entity {
}
