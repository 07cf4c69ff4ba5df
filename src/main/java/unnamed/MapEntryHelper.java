/*
 * Contract for map-valued fields: entry sizing by field number, map views, mutable and immutable
 * conversion, merging and metadata lookup.
 */
package unnamed;

import java.util.Map;

public interface MapEntryHelper {
    public int computeEntrySize(int number, Object key, Object value);
    public Map<?, ?> asMap(Object value);

    public Map<?, ?> asMutableMap(Object value);

    public boolean isImmutable(Object value);

    public Object toMutable(Object reference);

    public Object toImmutable(Object reference);

    public Object mergeFrom(Object reference, Object mapValue);

    public MapEntryLite2<?, ?> getMetadata(Object reference);
}
