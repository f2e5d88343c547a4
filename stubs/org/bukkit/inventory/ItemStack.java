// Stand-in for the server API.
package org.bukkit.inventory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;

import org.bukkit.Material;
import org.bukkit.inventory.meta.CrossbowMeta;
import org.bukkit.inventory.meta.ItemMeta;

public final class ItemStack implements Serializable {
    private final Material type;
    private int amount;
    private final ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        this.meta = type == Material.CROSSBOW ? new CrossbowMeta() : new ItemMeta();
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Returns the live meta, so edits stick without setItemMeta, unlike Bukkit, which hands out a
     * copy.
     */
    public ItemMeta getItemMeta() {
        return meta;
    }

    @Override
    public ItemStack clone() {
        return deserializeBytes(serializeAsBytes());
    }

    /**
     * Uses Java serialization, not Paper's format, so the bytes round-trip only within this stub.
     */
    public byte[] serializeAsBytes() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this);
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
        return bytes.toByteArray();
    }

    public static ItemStack deserializeBytes(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (ItemStack) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException exception) {
            throw new IllegalArgumentException("The bytes are no item.", exception);
        }
    }
}
