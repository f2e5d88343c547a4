/*
 * Tests the plugin end to end through the stub server. Each test loads the plugin from plugin.yml,
 * fires a shoot event and then a pickup event that offers a plain arrow, and reads the offered
 * stack back as "amount type name". The log list collects every message of the logger named
 * GarvitecArrowFix, so tests can count warnings. KEPT means the offered plain arrow came back
 * untouched, and EMBER means the named tipped arrow was restored as a single item.
 */
package studio.garvitec.arrowfix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerPickupArrowEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CrossbowMeta;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

final class ArrowFixTest {
    /**
     * The plain arrow offered in pickUp, unchanged: amount 1, type ARROW, and no name, which
     * prints as "null".
     */
    private static final String KEPT = "1 ARROW null";
    private static final String EMBER = "1 TIPPED_ARROW Ember";
    private final List<String> log = new ArrayList<>();
    private final Player player = new Player();
    private final ItemStack bow = item(Material.BOW, null);
    private final ItemStack plain = item(Material.ARROW, null);
    private final ItemStack tipped = item(Material.TIPPED_ARROW, "Ember");
    private final ItemStack stick = item(Material.STICK, null);
    /**
     * Not final because restart swaps in a fresh server.
     */
    private Server server = new Server();
    private NamespacedKey key;

    @BeforeEach
    void load() throws Exception {
        // The logger is JVM-wide, while JUnit builds a new instance and list per test, so the
        // filter is replaced each time; add returns true, so records still pass through.
        Logger.getLogger("GarvitecArrowFix").setFilter(record -> log.add(record.getMessage()));
        // Loading enables the plugin, so the enable message is already the first log entry in
        // every test; the namespace is the plugin name in lower case.
        key = new NamespacedKey(server.load(), "original_arrow_item");
    }

    @Test
    void startAndStop() {
        server.stop();
        assertEquals(List.of("Garvitec ArrowFix v1.0.0 enabled.", "Garvitec ArrowFix disabled."), log);
    }

    @Test
    void bowShot() throws Exception {
        // A stack of five checks two things: the restored item is a single arrow, and the caller's
        // stack is not shrunk by the shot.
        tipped.setAmount(5);
        assertEquals(EMBER, shoot(player, bow, tipped, plain, new Arrow()));
        assertEquals(5, tipped.getAmount());
        // With a stick as the consumable, the test expects the tipped arrow item to be used
        // instead.
        assertEquals(EMBER, shoot(player, bow, stick, tipped, new Arrow()));
    }

    @Test
    void crossbowShot() throws Exception {
        ItemStack crossbow = item(Material.CROSSBOW, null);
        ((CrossbowMeta) crossbow.getItemMeta()).getChargedProjectiles().addAll(List.of(stick, tipped));
        // The charged tipped arrow is expected to win over the plain consumable and arrow item,
        // with the stick before it skipped, even for a spectral projectile.
        assertEquals(EMBER, shoot(player, crossbow, plain, plain, new SpectralArrow()));
        player.getInventory().setItemInOffHand(crossbow);
        // With no bow, the crossbow is found in the off hand because shoot always reports
        // OFF_HAND.
        assertEquals(EMBER, shoot(player, null, plain, plain, new Arrow()));
    }

    @Test
    void restart() throws Exception {
        Arrow arrow = new Arrow();
        shoot(player, bow, tipped, plain, arrow);
        server.stop();
        server = new Server();
        server.load();
        // The arrow object keeps its data container across servers, and pickUp now dispatches
        // through the new server's manager.
        assertEquals(EMBER, pickUp(arrow));
    }

    @Test
    void neverSaved() throws Exception {
        // The three cases are a shooter that is not a player, a base AbstractArrow that is neither
        // Arrow nor SpectralArrow, and no supported item at all.
        assertEquals(KEPT, shoot(new Entity(), bow, tipped, tipped, new Arrow()));
        assertEquals(KEPT, shoot(player, bow, tipped, tipped, new AbstractArrow()));
        assertEquals(KEPT, shoot(player, bow, stick, stick, new Arrow()));
    }

    @Test
    void guards() throws Exception {
        // A name of 1 << 20 = 1,048,576 characters makes the item too large to be saved.
        ItemStack huge = item(Material.TIPPED_ARROW, "x".repeat(1 << 20));
        shoot(player, bow, huge, huge, new Arrow());
        // The second oversized shot must also give KEPT, and the log count below shows it adds no
        // second warning.
        assertEquals(KEPT, shoot(player, bow, huge, huge, new Arrow()));
        // The stick's bytes are a valid item of an unsupported type, while {1} is not a serialized
        // stream at all.
        for (byte[] saved : List.of(stick.serializeAsBytes(), new byte[] {1})) {
            Arrow arrow = new Arrow();
            arrow.getPersistentDataContainer().set(key, PersistentDataType.BYTE_ARRAY, saved);
            assertEquals(KEPT, pickUp(arrow));
        }
        // Enabled, then one warning for the oversized shots and one per bad payload.
        assertEquals(4, log.size());
    }

    /**
     * The off hand counts only when the bow is missing.
     */
    private String shoot(Entity shooter, ItemStack bow, ItemStack consumable, ItemStack arrowItem,
            AbstractArrow arrow) throws Exception {
        server.getPluginManager().callEvent(new EntityShootBowEvent(shooter, bow, consumable, arrowItem, arrow,
                EquipmentSlot.OFF_HAND));
        return pickUp(arrow);
    }

    private String pickUp(AbstractArrow arrow) throws Exception {
        // Each pickup wraps the shared plain stack in a new Item, and the result is read back
        // through getItemStack, so a stack the plugin replaced shows up.
        Item offered = new Item(plain);
        server.getPluginManager().callEvent(new PlayerPickupArrowEvent(offered, arrow));
        ItemStack got = offered.getItemStack();
        return got.getAmount() + " " + got.getType() + " " + got.getItemMeta().getDisplayName();
    }

    private static ItemStack item(Material type, String name) {
        ItemStack item = new ItemStack(type, 1);
        item.getItemMeta().setDisplayName(name);
        return item;
    }
}
