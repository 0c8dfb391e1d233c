package pelvilin.pelvilin.events;

import org.bukkit.ChatColor;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Acts only on clicks in the view titled blue "PelviLin_GUI", so clicks in an ender chest opened
 * from here go through.
 */
public class ClickEvent implements Listener {
    // Each stat's objective, attribute (none for walk speed and haste) and base value, read as OFF.
    private static final String[] STATS = {"LP_Max_Health", "LP_Knockback_Res", "LP_Armor", "LP_Luck", "LP_Walk_Speed", "LP_Haste", "LP_Attack_Speed", "LP_Attack_Damage"};
    /**
     * Index-aligned with STATS and BASES; all three arrays must keep the same order and length.
     */
    private static final Attribute[] ATTRIBUTES = {Attribute.GENERIC_MAX_HEALTH, Attribute.GENERIC_KNOCKBACK_RESISTANCE, Attribute.GENERIC_ARMOR, Attribute.GENERIC_LUCK, null, null, Attribute.GENERIC_ATTACK_SPEED, Attribute.GENERIC_ATTACK_DAMAGE};
    private static final double[] BASES = {20.0, 0.0, 0.0, 0.0, 0.0, 0.0, 4.0, 1.0};

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        if (!event.getView().getTitle().equals(ChatColor.BLUE + "PelviLin_GUI")) {
            return;
        }
        // Nothing can be taken out of the menu or put in it; buttons are told apart by raw slot.
        event.setCancelled(true);
        Player player = (Player) event.getWhoClicked();
        // Raw slots 0 to 8 are the menu; higher ones lie in the player's own inventory and are
        // only cancelled.
        int slot = event.getRawSlot();
        if (slot == 0) {
            if (level(player, "LP_RightToEChest") > 0) {
                player.openInventory(player.getEnderChest());
            } else {
                player.sendMessage(ChatColor.RED + "You have no right to the Ender Chest!");
            }
        } else if (slot == 2) {
            player.performCommand("Teleporter_GUI");
        } else if (slot == 3 || slot == 5 || slot == 8) {
            // 3 toggles all on, 5 all off, and the compass (8) toggles each stat on its own.
            for (int stat = 0; stat < STATS.length; stat++) {
                // Slot 3 re-applies every stat from its current level even when already on; the
                // compass flips each stat from its present state.
                boolean on = slot == 3 || (slot == 8 && !isOn(player, stat));
                setStat(player, stat, on ? level(player, STATS[stat]) : 0);
            }
            // Reopening rebuilds the menu so its ON/OFF lore shows the new states.
            player.performCommand("PelviLin_GUI");
        }
    }

    private static int level(Player player, String objective) {
        return player.getScoreboard().getObjective(objective).getScore(player).getScore();
    }

    private static boolean isOn(Player player, int stat) {
        if (ATTRIBUTES[stat] != null) {
            // A level of 0 keeps the base, so that stat reads OFF even after "all on"; attack
            // speed at level 0 stays 4.0.
            return BASES[stat] != player.getAttribute(ATTRIBUTES[stat]).getBaseValue();
        }
        // Walk speed is ON unless exactly 0.2F; haste is ON while any FAST_DIGGING effect is
        // present, whatever gave it.
        return STATS[stat].equals("LP_Haste") ? player.hasPotionEffect(PotionEffectType.FAST_DIGGING) : 0.2F != player.getWalkSpeed();
    }

    // Sets a stat from its level; level 0 puts it back to its base value.
    private static void setStat(Player player, int stat, int level) {
        // Ignores BASES: level 10 gives 0.5.
        if (ATTRIBUTES[stat] == Attribute.GENERIC_KNOCKBACK_RESISTANCE) {
            // Its "/20" maximum gives full resistance, 1.0.
            player.getAttribute(ATTRIBUTES[stat]).setBaseValue(level / 20.0);
        } else if (ATTRIBUTES[stat] != null) {
            // Max health level 5 gives 20.0 + 5 = 25.0.
            player.getAttribute(ATTRIBUTES[stat]).setBaseValue(BASES[stat] + level);
        } else if (STATS[stat].equals("LP_Walk_Speed")) {
            // 0.2 + 0.08 x level: level 10 gives exactly 1.0, the top that Bukkit allows.
            player.setWalkSpeed((10 + 4 * level) / 50F);
        } else if (level > 0) {
            // Level 2 gives amplifier 1, Haste II; Integer.MAX_VALUE ticks is over three years.
            player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, Integer.MAX_VALUE, level - 1));
        } else {
            // Reached for level 0 and for negative levels.
            player.removePotionEffect(PotionEffectType.FAST_DIGGING);
        }
    }
}
