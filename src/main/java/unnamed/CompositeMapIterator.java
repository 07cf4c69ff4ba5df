/*
 * Iterates an OrderedMultiMap's entries by first draining the entry-set iterator of its entryMap,
 * then walking its entryList backwards from the end. Both sources are read through
 * OrderedMultiMap's static accessors, and removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class CompositeMapIterator implements Iterator {
    public Iterator currentIterator;
    public int listIndex;
    public final OrderedMultiMap owner;

    public CompositeMapIterator(OrderedMultiMap orderedMultiMap) {
        this.owner = orderedMultiMap;
        // Starts one past the last list index; next() pre-decrements, so a list of 3 yields
        // indices 2, 1, 0.
        this.listIndex = OrderedMultiMap.entryList(orderedMultiMap).size();
    }

    public Iterator<Map.Entry> entryIterator() {
        if (this.currentIterator == null) {
            this.currentIterator = OrderedMultiMap.entryMap(this.owner).entrySet().iterator();
        }
        return this.currentIterator;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        int i = this.listIndex;
        return (i > 0 && i <= OrderedMultiMap.entryList(this.owner).size()) || entryIterator().hasNext();
    }

    @Override // java.util.Iterator
    public Map.Entry next() {
        return entryIterator().hasNext() ? entryIterator().next() : (Map.Entry) OrderedMultiMap.entryList(this.owner).get(--this.listIndex);
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public CompositeMapIterator(OrderedMultiMap orderedMultiMap, MapIteratorTag mapIteratorTag) {
        // The tag only selects this overload; it is not stored.
        this(orderedMultiMap);
    }
}
