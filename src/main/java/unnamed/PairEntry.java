/*
 * A map entry that keeps a reference to its owning MapOwner and orders entries by key. It follows
 * the Map.Entry contract for equals and hashCode, so it equals any other Map.Entry with an equal
 * key and value. Writes go through setValue, which consults the owner before changing anything.
 */
package unnamed;

import java.util.Map;

public final class PairEntry implements Map.Entry, Comparable {
    public final MapOwner map;
    public final Comparable key;
    public Object value;

    public PairEntry(MapOwner map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    public final Comparable getComparableKey() {
        return this.key;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Orders by key only. The cast makes a non-PairEntry argument throw ClassCastException,
        // and a null key here throws NullPointerException.
        return this.key.compareTo(((PairEntry) obj).key);
    }

    public static final boolean nullSafeEquals(Object a, Object b) {
        if (a == null) {
            if (b == null) {
                return true;
            }
            return false;
        }
        return a.equals(b);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) obj;
        return nullSafeEquals(this.key, e.getKey()) && nullSafeEquals(this.value, e.getValue());
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int i;
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        // Key hash XOR value hash, as Map.Entry requires; for example, key "a" with a null value
        // gives 97 ^ 0 = 97.
        return hashCode ^ i;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        // The owner is checked before the swap, so if the check throws, the stored value stays
        // unchanged.
        MapOwner.checkMutable(this.map);
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
