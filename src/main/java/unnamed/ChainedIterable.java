/*
 * Iterable view over a HybridEntryMap; each iterator() call builds a fresh MergedEntryIterator
 * over the same map, and the marker constructor just delegates.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterable extends ItemIterable {
    public final HybridEntryMap source;

    public ChainedIterable(HybridEntryMap source) {
        super(source, null);
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new MergedEntryIterator(this.source, null);
    }

    public ChainedIterable(HybridEntryMap hybridEntryMap, ConstructorMarker2 constructorMarker2) {
        this(hybridEntryMap);
    }
}
