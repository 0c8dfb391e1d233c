/*
 * Loads the plugin through StandInServer, which reads plugin.yml and calls onEnable, then checks
 * that the PelviLin_GUI command exists and that running it as a player opens a nine-slot menu
 * whose items and lore follow the scoreboard.
 */
package pelvilin.pelvilin;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import standin.StandInPlayer;
import standin.StandInServer;

class PelviLinTest {
    private final StandInServer server = new StandInServer();

    @Test
    void serverLoadsAndEnablesThePlugin() throws Exception {
        server.load(getClass().getClassLoader());
        assertNotNull(server.getPluginCommand("PelviLin_GUI"));
    }

    @Test
    void commandOpensTheStatsMenu() throws Exception {
        server.load(getClass().getClassLoader());
        StandInPlayer player = new StandInPlayer(server, "Alex");
        // Run by the console, the command still returns true, yet Alex gets no view, because only
        // the sender's view changes.
        assertTrue(server.dispatchCommand(server, "PelviLin_GUI"));
        assertNull(player.view);

        player.performCommand("PelviLin_GUI");
        assertTrue(player.toString().matches("view: §9PelviLin_GUI\n  0: ENDER_CHEST .*\n  1: LIGHT_GRAY_STAINED_GLASS_PANE .*\n  2: LODESTONE .*\n  3: GREEN_STAINED_GLASS_PANE .*"
                + "\n  4: PLAYER_HEAD .*\n  5: RED_STAINED_GLASS_PANE .*\n  6: TIPPED_ARROW .*\n  7: LIGHT_GRAY_STAINED_GLASS_PANE .*\n  8: COMPASS .*\nstats: .*"));
        // A fresh player's stats all read red, "IT is OFF!": only the "Toggle all on" name is green.
        assertFalse(player.toString().replace("§2Toggle all on", "").contains("§2"));

        // A score only takes on an objective that already exists, so this passes only if enabling
        // added LP_Armor, and the menu must be reopened to show the new lore.
        server.dispatchCommand(server, "scoreboard players set Alex LP_Armor 7");
        player.performCommand("PelviLin_GUI");
        assertEquals("§fArmor:§c7/50", player.view.getTopInventory().getItem(4).getItemMeta().getLore().get(4));
    }
}
