// Bukkit API stand-in.
package org.bukkit.scoreboard;

public interface Score {
    int getScore();
}
