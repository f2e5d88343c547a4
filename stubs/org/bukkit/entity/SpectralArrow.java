// Stand-in for the server API.
package org.bukkit.entity;

public final class SpectralArrow extends AbstractArrow {
}
