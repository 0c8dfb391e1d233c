// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;
import org.bukkit.potion.PotionData;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new Meta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /**
     * Returns the live meta, not a copy as Bukkit does, so edits show up without setItemMeta.
     */
    public ItemMeta getItemMeta() {
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    // Serves every item; nothing is rendered, so only the name and lore are kept.
    private static final class Meta implements SkullMeta, PotionMeta {
        private String displayName;
        private List<String> lore;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String name) {
            displayName = name;
        }

        public List<String> getLore() {
            return lore;
        }

        public void setLore(List<String> lore) {
            this.lore = lore;
        }

        public void setCustomModelData(Integer data) {
        }

        public void addItemFlags(ItemFlag... itemFlags) {
        }

        public boolean setOwner(String owner) {
            return true;
        }

        public void setBasePotionData(PotionData data) {
        }
    }
}
