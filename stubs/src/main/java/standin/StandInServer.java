// Bukkit API stand-in: the host that loads the plugin and runs its commands and events.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import java.util.regex.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scoreboard.*;

public class StandInServer implements Server, PluginManager, ConsoleCommandSender {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<Method, Listener> handlers = new HashMap<>();
    // The main scoreboard: each objective's scores by player name.
    private final Map<String, Map<String, Integer>> objectives = new HashMap<>();
    final Scoreboard scoreboard = name -> objectives.containsKey(name) ? player -> () -> objectives.get(name).getOrDefault(player.getName(), 0) : null;
    private JavaPlugin plugin;

    public StandInServer() {
        Bukkit.setServer(this);
    }

    /**
     * Reads only main and the command names from plugin.yml; the description, version and
     * dependencies are ignored, and onEnable runs at once.
     */
    public void load(ClassLoader loader) throws Exception {
        String yml = new Scanner(loader.getResourceAsStream("plugin.yml"), "UTF-8").useDelimiter("\\A").next();
        Matcher main = Pattern.compile("(?m)^main: *(\\S+)").matcher(yml);
        main.find();
        plugin = (JavaPlugin) loader.loadClass(main.group(1)).getDeclaredConstructor().newInstance();
        // The keys of the commands: section.
        Matcher names = Pattern.compile("(?m)^  (\\S+):").matcher(yml.split("(?m)^commands:")[1].split("(?m)^\\S")[0]);
        while (names.find()) {
            commands.put(names.group(1).toLowerCase(), new PluginCommand(names.group(1), plugin));
        }
        plugin.onEnable();
    }

    public InventoryClickEvent click(StandInPlayer player, int rawSlot) {
        InventoryClickEvent event = new InventoryClickEvent(player.view, rawSlot);
        callEvent(event);
        return event;
    }

    /**
     * Besides plugin commands, only "scoreboard objectives add" and "scoreboard players set" on an
     * existing objective work; every other line, Bukkit and vanilla commands included, just gets
     * "Unknown command" and false.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        if (command != null) {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        if (commandLine.matches("scoreboard objectives add \\S+ \\S+")) {
            if (objectives.putIfAbsent(words[3], new HashMap<>()) == null) {
                return true;
            }
            sender.sendMessage("An objective already exists by that name");
        } else if (commandLine.matches("scoreboard players set \\S+ \\S+ -?\\d+") && objectives.containsKey(words[4])) {
            objectives.get(words[4]).put(words[3], Integer.parseInt(words[5]));
            return true;
        } else {
            sender.sendMessage("Unknown command");
        }
        return false;
    }

    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandInInventory(size, title);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.put(method, listener);
            }
        }
    }

    /**
     * Handlers run in HashMap order with no priority, and a handler's exception propagates
     * wrapped, whereas Bukkit logs it and goes on.
     */
    public void callEvent(Event event) {
        handlers.forEach((method, listener) -> {
            try {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void sendMessage(String message) {
        System.out.println("[to CONSOLE] " + message);
    }

    public String getName() {
        return "CONSOLE";
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
        StandInPlayer player = new StandInPlayer(server, args.length > 1 ? args[1] : "Steve");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            if (line.startsWith("/")) {
                player.performCommand(line.substring(1));
            } else if (line.startsWith("click ")) {
                server.click(player, Integer.parseInt(line.substring(6)));
            } else {
                server.dispatchCommand(server, line);
            }
            System.out.println(player);
        }
        server.plugin.onDisable();
    }

    static class StandInInventory implements Inventory {
        final ItemStack[] items;
        final String title;

        StandInInventory(int size, String title) {
            items = new ItemStack[size];
            this.title = title;
        }

        /**
         * Slots past the given contents keep their items; Bukkit clears them.
         */
        public void setContents(ItemStack[] contents) {
            System.arraycopy(contents, 0, items, 0, contents.length);
        }

        public ItemStack getItem(int index) {
            return items[index];
        }

        public int getSize() {
            return items.length;
        }
    }
}
