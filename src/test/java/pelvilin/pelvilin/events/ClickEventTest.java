/*
 * Drives ClickEvent through StandInServer.click on a freshly opened menu: each test sets levels by
 * console command, clicks raw slots, and compares the resulting stats and ON/OFF lore with
 * expected strings.
 */
package pelvilin.pelvilin.events;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.StandInPlayer;
import standin.StandInServer;

class ClickEventTest {
    private StandInServer server;
    private StandInPlayer player;

    /**
     * The menu is opened first because click builds its event from player.view.
     */
    @BeforeEach
    void openMenu() throws Exception {
        server = new StandInServer();
        server.load(getClass().getClassLoader());
        player = new StandInPlayer(server, "Alex");
        player.performCommand("PelviLin_GUI");
    }

    private void levels(String... objectiveLevels) {
        for (String objectiveLevel : objectiveLevels) {
            server.dispatchCommand(server, "scoreboard players set Alex " + objectiveLevel);
        }
    }

    // The player's stats, then the reopened menu's ON/OFF states.
    private String stats() {
        String states = "";
        for (String line : player.view.getTopInventory().getItem(8).getItemMeta().getLore().subList(1, 9)) {
            states += line.endsWith("§2IT is ON!") ? " ON" : " OFF";
        }
        return player.toString().replaceAll("(?s).*stats: ", "") + states;
    }

    @Test
    void togglesSetEachStatFromItsLevelOrBackToItsBase() {
        // Attack speed stays at level 0, so switching it on gives 4.0 + 0 and it still reads OFF;
        // knockback gives 20 / 20.0 = 1.0, walk speed (10 + 40) / 50 = 1.0, and haste 2 gives
        // amplifier 1.
        levels("LP_Max_Health 5", "LP_Knockback_Res 20", "LP_Armor 3", "LP_Luck 2", "LP_Walk_Speed 10", "LP_Haste 2", "LP_Attack_Damage 4");
        server.click(player, 3);
        assertEquals("max health 25.0, knockback resistance 1.0, armor 3.0, luck 2.0, walk speed 1.0, haste 1, attack speed 4.0, attack damage 5.0"
                + " ON ON ON ON ON ON OFF ON", stats());

        levels("LP_Knockback_Res 0", "LP_Luck 0", "LP_Walk_Speed 5", "LP_Attack_Speed 6");
        // The compass flips each stat on its own: the seven that were on return to base whatever
        // their new level, and attack speed turns on at 4 + 6 = 10.
        server.click(player, 8);
        assertEquals("max health 20.0, knockback resistance 0.0, armor 0.0, luck 0.0, walk speed 0.2, haste none, attack speed 10.0, attack damage 1.0"
                + " OFF OFF OFF OFF OFF OFF ON OFF", stats());

        server.click(player, 5);
        assertEquals("max health 20.0, knockback resistance 0.0, armor 0.0, luck 0.0, walk speed 0.2, haste none, attack speed 4.0, attack damage 1.0"
                + " OFF OFF OFF OFF OFF OFF OFF OFF", stats());
    }

    @Test
    void enderChestOpensOnlyWithTheRight() {
        server.click(player, 0);
        assertEquals("§9PelviLin_GUI", player.view.getTitle());
        assertEquals("[§cYou have no right to the Ender Chest!]", player.messages.toString());
        levels("LP_RightToEChest 1");
        server.click(player, 0);
        assertEquals("Ender Chest", player.view.getTitle());
        // Over the Ender Chest the title no longer matches, so the handler returns before
        // cancelling.
        assertFalse(server.click(player, 0).isCancelled());
    }

    @Test
    void clicksInTheMenuAreCancelledAndOnlyButtonsAct() {
        String before = player.toString();
        levels("LP_Armor 3");
        // Raw slot 12 lies past the nine-slot menu; none of these slots toggles anything, so the
        // armor level set above shows nowhere.
        for (int slot : new int[] {1, 4, 6, 7, 12}) {
            assertTrue(server.click(player, slot).isCancelled());
        }
        assertEquals(before, player.toString());
        assertTrue(player.messages.isEmpty());
        server.click(player, 2);
        assertEquals("[Unknown command]", player.messages.toString());
    }
}
