/*
 * Serializes one map entry as two fields, the key as field 1 and the value as field 2, each
 * encoded by the entry's declared key and value types; computeSerializedSize must match what
 * writeTo writes.
 */
package unnamed;

import java.io.IOException;

public final class MapEntryCodec<K, V> {
    public static <K, V> int computeSerializedSize(MapEntryLite2<K, V> mapEntryLite, K k, V v) {
        return FieldSerialization.computeElementSize(mapEntryLite.keyType, 1, k) + FieldSerialization.computeElementSize(mapEntryLite.valueType, 2, v);
    }

    public static <K, V> void writeTo(CodedWriter codedWriter, MapEntryLite2<K, V> mapEntryLite, K k, V v2) throws IOException {
        FieldSerialization.writeElement(codedWriter, mapEntryLite.keyType, 1, k);
        FieldSerialization.writeElement(codedWriter, mapEntryLite.valueType, 2, v2);
    }
}
