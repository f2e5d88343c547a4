// Stand-in for the Paper server. plugin.yml's flat "key: value" lines read as properties.
package org.bukkit;

import java.util.Properties;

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
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public JavaPlugin load() throws Exception {
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.init(this, new PluginDescriptionFile(yml.getProperty("name"), yml.getProperty("version")));
        plugin.onEnable();
        return plugin;
    }

    /**
     * Only calls onDisable, so listeners stay registered, unlike Bukkit, which unregisters a
     * disabled plugin's listeners.
     */
    public void stop() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load();
        for (String name : args) {
            ItemStack fired = new ItemStack(Material.TIPPED_ARROW, 1);
            fired.getItemMeta().setDisplayName(name);
            Arrow arrow = new Arrow();
            Item offered = new Item(new ItemStack(Material.ARROW, 1));
            server.pluginManager.callEvent(new EntityShootBowEvent(new Player(), new ItemStack(Material.BOW, 1),
                    fired, fired, arrow, EquipmentSlot.HAND));
            server.pluginManager.callEvent(new PlayerPickupArrowEvent(offered, arrow));
            ItemStack got = offered.getItemStack();
            System.out.println(got.getAmount() + " " + got.getType() + " " + got.getItemMeta().getDisplayName());
        }
        server.stop();
    }
}
