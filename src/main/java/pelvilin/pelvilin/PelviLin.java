/*
 * Plugin entry point: on enable it prints a load message, registers itself and a ClickEvent
 * instance as event listeners, and binds the PelviLin_GUI command to a Lvlguicommands executor.
 * Shutdown does nothing.
 */
package pelvilin.pelvilin;

import pelvilin.pelvilin.commands.Lvlguicommands;
import pelvilin.pelvilin.events.ClickEvent;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class PelviLin extends JavaPlugin implements Listener {
   @Override
    public void onEnable() {
       // Plugin startup logic
       System.out.println("PelviLin est load");
       getServer().getPluginManager().registerEvents(this,this);
       getCommand("PelviLin_GUI").setExecutor(new Lvlguicommands());
       getServer().getPluginManager().registerEvents(new ClickEvent(),this);

    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        }



}
