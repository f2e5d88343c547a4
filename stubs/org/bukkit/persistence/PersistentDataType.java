// Stand-in for the server API.
package org.bukkit.persistence;

public final class PersistentDataType<T> {
    public static final PersistentDataType<byte[]> BYTE_ARRAY = new PersistentDataType<>();
}
