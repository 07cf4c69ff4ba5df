/*
 * A Map.Entry tied to a MapOwner, with a Comparable key and ordered by that key through compareTo.
 * Equality and hashing follow the Map.Entry contract, so an entry equals any other Map.Entry with
 * equal key and value. setValue first runs the owner's mutability check.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final MapOwner owner;
    public Object value;

    public MapEntry(MapOwner map, Comparable key, Object value) {
        this.owner = map;
        this.key = key;
        this.value = value;
    }

    public MapEntry(MapOwner map, Map.Entry entry) {
        // The key is cast to Comparable, so an entry whose key is not Comparable throws
        // ClassCastException here.
        this(map, (Comparable) entry.getKey(), entry.getValue());
    }

    public static boolean safeEquals(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public final int compareTo(Object obj) {
        // Casts the argument to MapEntry, so comparing with another entry type throws
        // ClassCastException; a null key on this side throws NullPointerException.
        return ((Comparable) getKey()).compareTo((Comparable) ((MapEntry) obj).getKey());
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return safeEquals((Object) this.key, entry.getKey()) && safeEquals(this.value, entry.getValue());
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Object obj = this.key;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        // XOR of the key and value hashes, with null counted as 0; for example, a null key with a
        // null value hashes to 0.
        return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    public final Object setValue(Object obj) {
        // The check runs before the write, so if it throws, the old value stays in place.
        MapOwner.checkMutable(this.owner);
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        return new StringBuilder(valueOf.length() + 1 + valueOf2.length()).append(valueOf).append("=").append(valueOf2).toString();
    }
}
