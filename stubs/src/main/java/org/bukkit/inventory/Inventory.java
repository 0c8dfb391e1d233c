// Bukkit API stand-in.
package org.bukkit.inventory;

public interface Inventory {
    void setContents(ItemStack[] items);

    ItemStack getItem(int index);

    int getSize();
}
