/*
 * Sends one kind of particle to those players in a point's world who stand within a given range of
 * it.
 */
package me.brilevex.demonicwings.particleeffects;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {
    REDSTONE;

    /** Shows the particles at center to the players within range blocks of it. */
    public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
        for (Player player : center.getWorld().getPlayers()) {
            // Comparing squared distances skips a square root; with range 5 a player 5 blocks away
            // sees the particles but one 5.1 away (26.01 > 25) does not.
            if (player.getLocation().distanceSquared(center) <= range * range) {
                player.spawnParticle(Particle.valueOf(name()), center, amount, offsetX, offsetY, offsetZ, speed);
            }
        }
    }
}
