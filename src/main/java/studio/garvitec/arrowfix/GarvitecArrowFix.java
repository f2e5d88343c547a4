/*
 * Plugin entry point: on enable it builds one shared ArrowDataStorage, registers an ArrowListener
 * backed by it and logs the version; disabling only logs a message.
 */
package studio.garvitec.arrowfix;

import org.bukkit.plugin.java.JavaPlugin;

import studio.garvitec.arrowfix.listener.ArrowListener;
import studio.garvitec.arrowfix.storage.ArrowDataStorage;

public final class GarvitecArrowFix extends JavaPlugin {
    @Override
    public void onEnable() {
        ArrowDataStorage arrowDataStorage = new ArrowDataStorage(this);
        getServer().getPluginManager().registerEvents(new ArrowListener(arrowDataStorage), this);

        getLogger().info("Garvitec ArrowFix v" + getDescription().getVersion() + " enabled.");
    }

    @Override
    public void onDisable() {
        getLogger().info("Garvitec ArrowFix disabled.");
    }
}
