// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
    String getName();

    Player getPlayer();
}
