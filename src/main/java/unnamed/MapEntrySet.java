/*
 * Set view of a MapOwner's entries, with every operation going straight to that map. Entries are
 * compared by looking up the entry's key and checking the stored value against the entry's value.
 * Iteration walks the same map through an EntryIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapEntrySet extends AbstractSet {

    public MapEntrySet(MapOwner map, EntrySetAccess access) {
        this.map = map;
    }

    @Override
    public final boolean add(Object o) {
        java.util.Map.Entry entry = (java.util.Map.Entry)o;
        // Writes only when the key's current value differs from the entry's value. The key must be
        // Comparable, otherwise the cast throws ClassCastException.
        if(!contains(entry))
        {
            map.putEntry((Comparable)entry.getKey(), entry.getValue());
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final void clear()
    {
        map.clear();
    }

    @Override
    public final boolean contains(Object o)
    {
        java.util.Map.Entry entry = (java.util.Map.Entry)o;
        Object stored = map.get(entry.getKey());
        Object value = entry.getValue();
        // Matches on the same reference or equals, so a stored null matches only a null value.
        return stored == value || stored != null && stored.equals(value);
    }

    @Override
    public final boolean remove(Object o)
    {
        java.util.Map.Entry entry = (java.util.Map.Entry)o;
        // The key is removed only when its stored value matches the entry's value.
        if(contains(entry))
        {
            map.remove(entry.getKey());
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final int size()
    {
        return map.size();
    }

    @Override
    public final Iterator iterator()
    {
        return new EntryIterator(map, null);
    }

    public final MapOwner map;
}
