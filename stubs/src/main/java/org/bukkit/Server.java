// A stand-in for the Bukkit server API: loads plug-ins and keeps their commands, recipes and the
// players online in memory; its main is the console start.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<NamespacedKey, Recipe> recipes = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) { System.out.println(message); }
        public boolean hasPermission(String permission) { return true; }
    };

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        // Each new Server takes over Bukkit.server, where Bukkit's setServer throws once a server
        // is set.
        Bukkit.server = this;
    }

    // Loads a plug-in as a server does: plugin.yml, its main class, its commands, then onEnable()
    @SuppressWarnings("unchecked")
    public JavaPlugin load(ClassLoader loader) throws Exception {
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        String name = (String) yml.get("name");
        plugin.init(name, this, new File(pluginsFolder, name));
        for (String command : ((Map<String, Object>) yml.get("commands")).keySet()) {
            commands.put(command, new PluginCommand());
        }
        // onLoad() is never called here; Bukkit calls it before onEnable().
        plugin.onEnable();
        return plugin;
    }

    public PluginManager getPluginManager() { return pluginManager; }
    public BukkitScheduler getScheduler() { return scheduler; }
    public PluginCommand getPluginCommand(String name) { return commands.get(name); }
    /**
     * A live list that tests add to; Bukkit's is unmodifiable.
     */
    public List<Player> getOnlinePlayers() { return players; }
    public Recipe getRecipe(NamespacedKey key) { return recipes.get(key); }

    public boolean addRecipe(Recipe recipe) {
        if (recipes.containsKey(recipe.getKey())) {
            throw new IllegalStateException("Duplicate recipe ignored with ID " + recipe.getKey());
        }
        recipes.put(recipe.getKey(), recipe);
        return true;
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        // Labels match case-sensitively, where Bukkit lowercases the label first.
        PluginCommand command = commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // Loads each jar named, with plugins/ as its plugins folder, then runs each line of input as a
    // console command
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        for (String jar : args) {
            server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            if (!line.trim().isEmpty()) {
                server.dispatchCommand(server.console, line.trim());
            }
        }
    }
}
