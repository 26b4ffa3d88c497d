// Stand-in for Bukkit's Particle.
package org.bukkit;

public enum Particle {
    /**
     * Only one constant here, while Bukkit's Particle has many.
     */
    REDSTONE
}
