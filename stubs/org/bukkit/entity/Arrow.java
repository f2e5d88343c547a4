// Stand-in for the server API: an arrow, plain or tipped.
package org.bukkit.entity;

public final class Arrow extends AbstractArrow {
}
