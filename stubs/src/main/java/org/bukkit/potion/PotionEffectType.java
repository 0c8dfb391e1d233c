// Bukkit API stand-in.
package org.bukkit.potion;

public abstract class PotionEffectType {
    public static final PotionEffectType FAST_DIGGING = new PotionEffectType() {
    };
}
