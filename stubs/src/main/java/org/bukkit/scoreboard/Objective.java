// Bukkit API stand-in.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public interface Objective {
    Score getScore(OfflinePlayer player);
}
