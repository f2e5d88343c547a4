// Stand-in for the Paper server: loads the plugin that plugin.yml names and hands events to it.
package org.bukkit;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerPickupArrowEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * plugin.yml holds flat "key: value" lines, which read as properties.
     */
    public JavaPlugin load() throws Exception {
        Properties yml = new Properties();
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            yml.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        PluginDescriptionFile description = new PluginDescriptionFile(yml.getProperty("name"), yml.getProperty("version"));
        plugin.init(this, description, Logger.getLogger(description.getName()));
        plugin.onEnable();
        plugins.add(plugin);
        return plugin;
    }

    public void stop() {
        plugins.forEach(JavaPlugin::onDisable);
        plugins.clear();
    }

    /**
     * The start: for each argument a player shoots a tipped arrow of that name from a bow, and
     * picks it up where the server offers a plain arrow.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load();
        for (String name : args) {
            ItemStack fired = new ItemStack(Material.TIPPED_ARROW, 1);
            fired.getItemMeta().setDisplayName(name);
            Arrow arrow = new Arrow();
            server.getPluginManager().callEvent(new EntityShootBowEvent(new Player(),
                    new ItemStack(Material.BOW, 1), fired, fired, arrow, EquipmentSlot.HAND));
            Item offered = new Item(new ItemStack(Material.ARROW, 1));
            server.getPluginManager().callEvent(new PlayerPickupArrowEvent(offered, arrow));
            ItemStack got = offered.getItemStack();
            System.out.println("Picked up " + got.getAmount() + " " + got.getType() + " named "
                    + got.getItemMeta().getDisplayName());
        }
        server.stop();
    }
}
