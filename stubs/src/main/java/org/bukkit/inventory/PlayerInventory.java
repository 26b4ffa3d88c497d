// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

/**
 * Empty here, whereas Bukkit's PlayerInventory is an interface holding the player's items.
 */
public class PlayerInventory {
}
