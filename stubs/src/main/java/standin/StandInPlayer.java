// Bukkit API stand-in: an online player.
package standin;

import static org.bukkit.attribute.Attribute.*;

import java.util.*;

import org.bukkit.attribute.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.*;

public class StandInPlayer implements Player {
    public final List<String> messages = new ArrayList<>();
    public InventoryView view;
    private final StandInServer server;
    private final String name;
    private final Map<Attribute, Double> attributes = new EnumMap<>(Attribute.class);
    private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    private final Inventory enderChest = new StandInServer.StandInInventory(27, "Ender Chest");
    private float walkSpeed = 0.2F;

    public StandInPlayer(StandInServer server, String name) {
        this.server = server;
        this.name = name;
        // A Minecraft player's base values.
        for (Attribute attribute : Attribute.values()) {
            attributes.put(attribute, 0.0);
        }
        attributes.put(GENERIC_MAX_HEALTH, 20.0);
        attributes.put(GENERIC_ATTACK_SPEED, 4.0);
        attributes.put(GENERIC_ATTACK_DAMAGE, 1.0);
    }

    /**
     * Messages are recorded and printed rather than sent to a client.
     */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + name + "] " + message);
    }

    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    public InventoryView openInventory(Inventory inventory) {
        // Only swaps the view: no close or open events fire and nothing is closed first, unlike
        // Bukkit.
        view = new InventoryView() {
            public Inventory getTopInventory() {
                return inventory;
            }

            public HumanEntity getPlayer() {
                return StandInPlayer.this;
            }

            public String getTitle() {
                return ((StandInServer.StandInInventory) inventory).title;
            }
        };
        return view;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public double getMaxHealth() {
        return attributes.get(GENERIC_MAX_HEALTH);
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return new AttributeInstance() {
            public double getBaseValue() {
                return attributes.get(attribute);
            }

            public void setBaseValue(double value) {
                attributes.put(attribute, value);
            }
        };
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    public void setWalkSpeed(float value) {
        if (value < -1 || value > 1) {
            throw new IllegalArgumentException(value + " is not between -1 and 1");
        }
        walkSpeed = value;
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    /**
     * Every player shares the server's one scoreboard, and there is no way to give a player its
     * own.
     */
    public Scoreboard getScoreboard() {
        return server.scoreboard;
    }

    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    public String toString() {
        String out = view == null ? "no open view" : "view: " + view.getTitle();
        for (int slot = 0; view != null && slot < view.getTopInventory().getSize(); slot++) {
            ItemStack item = view.getTopInventory().getItem(slot);
            out += "\n  " + slot + ": " + (item == null ? "empty" : item.getType() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
        }
        PotionEffect haste = effects.get(PotionEffectType.FAST_DIGGING);
        return out + "\nstats: max health " + getMaxHealth() + ", knockback resistance " + attributes.get(GENERIC_KNOCKBACK_RESISTANCE)
                + ", armor " + attributes.get(GENERIC_ARMOR) + ", luck " + attributes.get(GENERIC_LUCK) + ", walk speed " + walkSpeed
                + ", haste " + (haste == null ? "none" : haste.getAmplifier()) + ", attack speed " + attributes.get(GENERIC_ATTACK_SPEED)
                + ", attack damage " + attributes.get(GENERIC_ATTACK_DAMAGE);
    }
}
