// Stand-in for the server API: a spectral arrow.
package org.bukkit.entity;

public final class SpectralArrow extends AbstractArrow {
}
