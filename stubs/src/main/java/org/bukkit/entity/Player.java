// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.attribute.*;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, OfflinePlayer {
    double getMaxHealth();

    AttributeInstance getAttribute(Attribute attribute);

    float getWalkSpeed();

    void setWalkSpeed(float value);

    boolean hasPotionEffect(PotionEffectType type);

    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);

    Scoreboard getScoreboard();

    boolean performCommand(String command);
}
