// A stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private String name;
    private Server server;
    private File dataFolder;
    private FileConfiguration config;

    // Called by the server that loads the plug-in, before onEnable()
    public void init(String name, Server server, File dataFolder) {
        this.name = name;
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public String getName() { return name; }
    public Server getServer() { return server; }
    /**
     * Returns a plain named Logger, whereas Bukkit's PluginLogger prefixes each message.
     */
    public Logger getLogger() { return Logger.getLogger(name); }
    public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            // There is no check for a missing resource, whereas Bukkit throws
            // IllegalArgumentException.
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                Files.createDirectories(dataFolder.toPath());
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void saveConfig() { getConfig().save(); }
}
