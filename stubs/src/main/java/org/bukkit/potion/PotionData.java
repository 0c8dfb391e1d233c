// Bukkit API stand-in.
package org.bukkit.potion;

public final class PotionData {
    public PotionData(PotionType type) {
    }
}
