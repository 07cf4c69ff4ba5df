/*
 * Contract for handling map fields stored as opaque Objects: computing entry sizes, merging, and
 * switching between mutable and immutable representations.
 */
package unnamed;

import java.util.Map;

/**
 * Basic operation required for map fields
 */
public interface MapFieldOperations {
    int getSerializedSizeOfEntry(int fieldNumber, Object key, Object value);

    Object mergeMaps(Object result, Object source);

    Map<?, ?> forMapData(Object mapField);

    MapEntryLite<?, ?> forMapMetadata(Object mapField);

    Map<?, ?> toMapView(Object mapField);

    boolean isMapImmutable(Object mapField);

    Object newMutableMap(Object mapField);

    Object toImmutableMap(Object mapField);
}
