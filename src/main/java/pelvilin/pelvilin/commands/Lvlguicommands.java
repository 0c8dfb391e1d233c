/*
 * Handles the PelviLin_GUI command by building and opening a one-row, nine-slot menu that shows a
 * player's stat levels and whether each stat is on. For a player sender it first makes sure the
 * scoreboard objectives holding those levels exist. It then reads attribute base values, walk
 * speed and the haste effect to decide, per stat, whether the stat sits at its vanilla default
 * (off, red) or not (on, dark green). Those results become colored lore on the menu items, while
 * the level numbers come straight from scoreboard scores. Apart from creating objectives, the
 * method changes no state; it only reads and opens the view.
 */
package pelvilin.pelvilin.commands;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

public class Lvlguicommands implements CommandExecutor {
    /**
     * Always returns true, so Bukkit never prints the command's usage text. A sender that is not a
     * player, such as the console, gets no menu and no message.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // Each objective is created from the console on every use. When it already exists, the
            // vanilla command only reports an error and leaves its scores untouched, so repeated
            // uses keep the stored levels.
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "scoreboard objectives add LP_Stat dummy");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "scoreboard objectives add LP_Max_Health dummy");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "scoreboard objectives add LP_Knockback_Res dummy");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "scoreboard objectives add LP_Armor dummy");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "scoreboard objectives add LP_Luck dummy");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "scoreboard objectives add LP_Walk_Speed dummy");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "scoreboard objectives add LP_Haste dummy");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "scoreboard objectives add LP_Attack_Speed dummy");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "scoreboard objectives add LP_Attack_Damage dummy");
            // Unlike the dummy objectives, which change only when something sets them, the level
            // criterion is kept equal to each player's experience level by the game itself.
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "scoreboard objectives add LP_Player_Level level");
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "scoreboard objectives add LP_RightToEChest dummy");
            /////////////////////// VAR Colors ///////////////////////
            String varCLP_Max_Health = "§2";
            // Each stat starts as dark green (§2, on) and turns red (§c, off) when its value
            // equals the vanilla default. Here a maximum health of exactly 20.0 is the off case,
            // so 20.5 or 40.0 stay green.
            if (20.0 == player.getMaxHealth()) {
                varCLP_Max_Health= "§c";
            }
            String varCLP_Knockback_Res = "§2";
            // Knockback resistance, armor and luck are read as base values, so modifiers added by
            // worn armor or other sources do not change the color. A base of 0.0 means off.
            if (0.0 == player.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).getBaseValue()) {
                varCLP_Knockback_Res= "§c";
            }
            String varCLP_Armor = "§2";
            if (0.0 == player.getAttribute(Attribute.GENERIC_ARMOR).getBaseValue()){
                varCLP_Armor= "§c";
            }
            String varCLP_Luck = "§2";
            if (0.0 == player.getAttribute(Attribute.GENERIC_LUCK).getBaseValue()) {
                varCLP_Luck= "§c";
            }
            String varCLP_Walk_Speed = "§2";
            // Walk speed is a float compared with the float literal 0.2F, the player default, so
            // only that exact value reads as off. Any other value, even 0.21F, counts as on.
            if (0.2F == player.getWalkSpeed()) {
                varCLP_Walk_Speed= "§c";
            }
            String varCLP_Haste = "§2";
            // Haste is judged only by whether the effect is present, not by its level or duration.
            if (!player.hasPotionEffect(PotionEffectType.FAST_DIGGING)) {
                varCLP_Haste= "§c";
            }
            String varCLP_Attack_Speed = "§2";
            // Attack speed 4.0 and attack damage 1.0 are the player's vanilla base values, so
            // matching either means that stat counts as off.
            if (4.0 == player.getAttribute(Attribute.GENERIC_ATTACK_SPEED).getBaseValue()) {
                varCLP_Attack_Speed= "§c";
            }
            String varCLP_Attack_Damage = "§2";
            if (1.0 == player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getBaseValue()) {
                varCLP_Attack_Damage= "§c";
            }
            /////////////////////////VAR States///////////////////////////
            String varSLP_Max_Health = "§2IT is ON!";
            // These labels repeat the same eight tests as the colors above but feed a different
            // item (the compass), while the colors feed the panes and the head. A condition
            // changed in one block has to be changed in the other, or the menu will disagree with
            // itself.
            if (20.0 == player.getMaxHealth()) {
                varSLP_Max_Health= "§cIT is OFF!";
            }
            String varSLP_Knockback_Res = "§2IT is ON!";
            if (0.0 == player.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).getBaseValue()) {
                varSLP_Knockback_Res= "§cIT is OFF!";
            }
            String varSLP_Armor = "§2IT is ON!";
            if (0.0 == player.getAttribute(Attribute.GENERIC_ARMOR).getBaseValue()){
                varSLP_Armor= "§cIT is OFF!";
            }
            String varSLP_Luck = "§2IT is ON!";
            if (0.0 == player.getAttribute(Attribute.GENERIC_LUCK).getBaseValue()) {
                varSLP_Luck= "§cIT is OFF!";
            }
            String varSLP_Walk_Speed = "§2IT is ON!";
            if (0.2F == player.getWalkSpeed()) {
                varSLP_Walk_Speed= "§cIT is OFF!";
            }
            String varSLP_Haste = "§2IT is ON!";
            if (!player.hasPotionEffect(PotionEffectType.FAST_DIGGING)) {
                varSLP_Haste= "§cIT is OFF!";
            }
            String varSLP_Attack_Speed = "§2IT is ON!";
            if (4.0 == player.getAttribute(Attribute.GENERIC_ATTACK_SPEED).getBaseValue()) {
                varSLP_Attack_Speed= "§cIT is OFF!";
            }
            String varSLP_Attack_Damage = "§2IT is ON!";
            if (1.0 == player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getBaseValue()) {
                varSLP_Attack_Damage= "§cIT is OFF!";
            }
            //////////////////////////////////// GUI/////////////////////////////////////////////
            Inventory Lvl_GUI = Bukkit.createInventory(player, 9, ChatColor.BLUE + "PelviLin_GUI");
            // Gray pane with a blank name, used as filler; the same stack goes into two slots.
            ItemStack item0 = new ItemStack(Material.LIGHT_GRAY_STAINED_GLASS_PANE);
            ItemMeta item0_meta = item0.getItemMeta();
            item0_meta.setDisplayName(ChatColor.GRAY + " ");
            item0.setItemMeta(item0_meta);
            ItemStack item1 = new ItemStack(Material.ENDER_CHEST);
            ItemStack item3 = new ItemStack(Material.LODESTONE);
            ItemMeta item3_meta = item3.getItemMeta();
            item3_meta.setDisplayName(ChatColor.GRAY + "Teleporter_GUI");
            item3.setItemMeta(item3_meta);
            ItemStack item4 = new ItemStack(Material.GREEN_STAINED_GLASS_PANE);
                ItemMeta item4_meta = item4.getItemMeta();
                item4_meta.setDisplayName(ChatColor.DARK_GREEN + "Toggle all on");
                // The lore is one line, "Nomo is a Divinity!", cut into eight fragments. Each
                // fragment takes one stat's color in the order max health, knockback resistance,
                // armor, luck, walk speed, haste, attack speed, attack damage. With only armor at
                // base 0.0, for example, the fragment "is " turns red while the rest stay green.
                item4_meta.setLore(Arrays.asList(varCLP_Max_Health + "No" + varCLP_Knockback_Res + "mo " + varCLP_Armor + "is " + varCLP_Luck + "a D" + varCLP_Walk_Speed + "iv" + varCLP_Haste + "in" + varCLP_Attack_Speed + "it" + varCLP_Attack_Damage + "y!"));
                item4.setItemMeta(item4_meta);
            ItemStack item5 = new ItemStack(Material.PLAYER_HEAD);
            SkullMeta item5_meta = (SkullMeta) item5.getItemMeta();
            // Setting the skull owner to the player's name makes the head show that player's skin.
            item5_meta.setOwner(player.getName());
                item5_meta.setDisplayName(ChatColor.BLUE + "Your current Stat");
                // Levels are read from the player's current scoreboard, which is expected to be
                // the main scoreboard where the console commands above created the objectives. An
                // entry that was never set reads as 0. The /100, /20 and similar suffixes are
                // display text only; nothing here caps the scores. Each number takes its stat's
                // on/off color, so a Luck score of 3 with base luck 0.0 shows as a red 3/10.
                item5_meta.setLore(Arrays.asList(ChatColor.DARK_BLUE + player.getName(), ChatColor.GOLD + "Stat "+ "Lvl:" + player.getScoreboard().getObjective("LP_Stat").getScore(player.getPlayer()).getScore(), ChatColor.DARK_RED +"Max Health:"+ varCLP_Max_Health + player.getScoreboard().getObjective("LP_Max_Health").getScore(player.getPlayer()).getScore()+"/100",ChatColor.LIGHT_PURPLE +"Knockback Res:"+varCLP_Knockback_Res+ player.getScoreboard().getObjective("LP_Knockback_Res").getScore(player.getPlayer()).getScore()+"/20",  ChatColor.WHITE+ "Armor:"+varCLP_Armor + player.getScoreboard().getObjective("LP_Armor").getScore(player.getPlayer()).getScore()+"/50",  ChatColor.GOLD +"Luck:"+varCLP_Luck+ player.getScoreboard().getObjective("LP_Luck").getScore(player.getPlayer()).getScore()+"/10", ChatColor.GREEN+ "Walk Speed:"+varCLP_Walk_Speed+ player.getScoreboard().getObjective("LP_Walk_Speed").getScore(player.getPlayer()).getScore()+"/10",ChatColor.YELLOW +"Haste:"+varCLP_Haste+ player.getScoreboard().getObjective("LP_Haste").getScore(player.getPlayer()).getScore()+"/125",  ChatColor.DARK_GRAY +"Attack Speed:"+varCLP_Attack_Speed+ player.getScoreboard().getObjective("LP_Attack_Speed").getScore(player.getPlayer()).getScore()+"/20",ChatColor.DARK_AQUA+"Attack Damage:"+varCLP_Attack_Damage+ player.getScoreboard().getObjective("LP_Attack_Damage").getScore(player.getPlayer()).getScore()+"/1000"));
                item5.setItemMeta(item5_meta);
            ItemStack item6 = new ItemStack(Material.RED_STAINED_GLASS_PANE);
                ItemMeta item6_meta = item6.getItemMeta();
                item6_meta.setDisplayName(ChatColor.DARK_RED + "Toggle all off");
                item6_meta.setLore(Arrays.asList(varCLP_Max_Health + "No" + varCLP_Knockback_Res + "mo " + varCLP_Armor + "is " + varCLP_Luck + "a D" + varCLP_Walk_Speed + "iv" + varCLP_Haste + "in" + varCLP_Attack_Speed + "it" + varCLP_Attack_Damage + "y!"));
                item6.setItemMeta(item6_meta);
            ItemStack item7 = new ItemStack(Material.TIPPED_ARROW);
            PotionMeta item7_meta = (PotionMeta) item7.getItemMeta();
            // The instant-heal base potion only gives the arrow its tint. HIDE_POTION_EFFECTS
            // hides the effect line, so the tooltip shows just the custom name and lore.
            item7_meta.setBasePotionData(new PotionData(PotionType.INSTANT_HEAL));
            item7_meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
            item7_meta.setDisplayName(ChatColor.DARK_RED + "Up your Stat!");
                // Shows the same scores as the head's lore, but each stat has a fixed color
                // instead of its on/off color, and there are no cap suffixes.
                item7_meta.setLore(Arrays.asList(ChatColor.DARK_BLUE + player.getName(), ChatColor.GOLD + "Stat" + ChatColor.BLUE + " Lvl: " + ChatColor.GOLD + player.getScoreboard().getObjective("LP_Stat").getScore(player.getPlayer()).getScore(), ChatColor.DARK_RED + "Max Health" + ChatColor.BLUE + " Lvl: "+ ChatColor.DARK_RED + player.getScoreboard().getObjective("LP_Max_Health").getScore(player.getPlayer()).getScore(),ChatColor.LIGHT_PURPLE+ "Knockback Res"+ ChatColor.DARK_BLUE +" Lvl: "+ ChatColor.LIGHT_PURPLE + player.getScoreboard().getObjective("LP_Knockback_Res").getScore(player.getPlayer()).getScore(),ChatColor.WHITE + "Armor"+ChatColor.BLUE +" Lvl: " + ChatColor.WHITE + player.getScoreboard().getObjective("LP_Armor").getScore(player.getPlayer()).getScore(),ChatColor.GOLD + "Luck" + ChatColor.BLUE + " Lvl: " + ChatColor.GOLD + player.getScoreboard().getObjective("LP_Luck").getScore(player.getPlayer()).getScore(),ChatColor.GREEN + "Walk Speed" + ChatColor.BLUE + " Lvl: " + ChatColor.GREEN + player.getScoreboard().getObjective("LP_Walk_Speed").getScore(player.getPlayer()).getScore(),ChatColor.YELLOW +"Haste" + ChatColor.BLUE + " Lvl: " + ChatColor.YELLOW + player.getScoreboard().getObjective("LP_Haste").getScore(player.getPlayer()).getScore(),ChatColor.DARK_GRAY + "Attack Speed" +ChatColor.BLUE + " Lvl: " + ChatColor.DARK_GRAY + player.getScoreboard().getObjective("LP_Attack_Speed").getScore(player.getPlayer()).getScore(),ChatColor.DARK_AQUA + "Attack Damage" + ChatColor.BLUE + " Lvl: " + ChatColor.DARK_AQUA + player.getScoreboard().getObjective("LP_Attack_Damage").getScore(player.getPlayer()).getScore()));
                item7.setItemMeta(item7_meta);
            ItemStack item9 = new ItemStack(Material.COMPASS);
            ItemMeta item9_meta = item9.getItemMeta();
            item9_meta.setCustomModelData(753489);
                item9_meta.setDisplayName(ChatColor.DARK_AQUA + "Toggle Your Stats");
                // Puts the player's name first, then one ON/OFF label per stat in the same stat
                // order used by the pane fragments.
                item9_meta.setLore(Arrays.asList(ChatColor.DARK_BLUE + player.getName(),ChatColor.DARK_RED+"Max Health: " + varSLP_Max_Health,ChatColor.LIGHT_PURPLE +"Knockback Res: " +varSLP_Knockback_Res,ChatColor.WHITE + "Armor: "+varSLP_Armor,ChatColor.GOLD + "Luck: " + varSLP_Luck,ChatColor.GREEN + "Walk Speed: " +varSLP_Walk_Speed,ChatColor.YELLOW + "Haste: " + varSLP_Haste,ChatColor.DARK_GRAY + "Attack Speed: " +varSLP_Attack_Speed,ChatColor.DARK_AQUA + "Attack Damage: " +varSLP_Attack_Damage));
                item9.setItemMeta(item9_meta);

            // The array index is the slot: 0 ender chest, 1 filler, 2 lodestone, 3 toggle all on,
            // 4 head, 5 toggle all off, 6 arrow, 7 filler, 8 compass.
            ItemStack[] menu_items_Lvl_GUI = { item1,item0,  item3,item4, item5, item6,item7,item0,item9};

            // setContents places entry i in slot i, so reordering the array moves the buttons.
            Lvl_GUI.setContents(menu_items_Lvl_GUI);
            // The menu opens only after every item is built, so it shows the state read at the
            // moment of the command. Nothing here refreshes it if stats change while it is open.
            player.openInventory(Lvl_GUI);
        }
        return true;
    }
}
