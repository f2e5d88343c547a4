// Stand-in for the server API: the base of a plugin's main class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    private Server server;
    private PluginDescriptionFile description;
    private Logger logger;

    /**
     * The server calls this once, before onEnable.
     */
    public final void init(Server server, PluginDescriptionFile description, Logger logger) {
        this.server = server;
        this.description = description;
        this.logger = logger;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final Server getServer() {
        return server;
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public final String getName() {
        return description.getName();
    }

    public final Logger getLogger() {
        return logger;
    }
}
