/*
 * Declares a sink for field-by-field serialization in the protocol buffer wire style. Each method
 * writes one scalar, list, nested message or map under the field number given as its first
 * argument. Nested message and group writes take a Provider3 along with the object.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface Writer3 {
    int getFieldNumber();

    void writeInt32(int i, int i2) throws IOException;

    void writeFixed32(int i, int i2) throws IOException;

    void writeUInt32(int i, int i2) throws IOException;

    void writeSFixed32(int i, int i2) throws IOException;

    /**
     * The SInt variants are protobuf's ZigZag-encoded signed types, which keep small negative
     * numbers short, unlike Int32 and Int64.
     */
    void writeSInt32(int i, int i2) throws IOException;

    void writeInt64(int i, long j) throws IOException;

    void writeUInt64(int i, long j) throws IOException;

    void writeSFixed64(int i, long j) throws IOException;

    void writeSInt64(int i, long j) throws IOException;

    /**
     * An enum is written by its int number.
     */
    void writeEnum(int i, int i2) throws IOException;

    void writeFloat(int i, float f) throws IOException;

    void writeDouble(int i, double d) throws IOException;

    void writeBool(int i, boolean z) throws IOException;

    void writeFixed64(int i, long j) throws IOException;

    void writeString(int i, String str) throws IOException;

    void writeBytes(int i, ByteString2 byteString2) throws IOException;

    void writeInt32List(int i, List<Integer> list, boolean z) throws IOException;

    void writeFixed32List(int i, List<Integer> list, boolean z) throws IOException;

    void writeInt64List(int i, List<Long> list, boolean z) throws IOException;

    void writeUInt64List(int i, List<Long> list, boolean z) throws IOException;

    void writeFixed64List(int i, List<Long> list, boolean z) throws IOException;

    void writeFloatList(int i, List<Float> list, boolean z) throws IOException;

    void writeDoubleList(int i, List<Double> list, boolean z) throws IOException;

    void writeEnumList(int i, List<Integer> list, boolean z) throws IOException;

    void writeBoolList(int i, List<Boolean> list, boolean z) throws IOException;

    /**
     * String and bytes lists take no boolean flag, since protobuf never packs length-delimited
     * values.
     */
    void writeStringList(int i, List<String> list) throws IOException;

    void writeBytesList(int i, List<ByteString2> list) throws IOException;

    void writeUInt32List(int i, List<Integer> list, boolean z) throws IOException;

    void writeSFixed32List(int i, List<Integer> list, boolean z) throws IOException;

    void writeSInt32List(int i, List<Integer> list, boolean z) throws IOException;

    void writeSFixed64List(int i, List<Long> list, boolean z) throws IOException;

    void writeSInt64List(int i, List<Long> list, boolean z) throws IOException;

    /**
     * Groups are protobuf's deprecated nested encoding, bracketed by start and end markers; the
     * two calls must be paired around the group's fields with the same field number.
     */
    @Deprecated
    void writeStartGroup(int i) throws IOException;

    @Deprecated
    void writeEndGroup(int i) throws IOException;

    /**
     * Takes the object alone, while writeMessage below also needs a Provider3.
     */
    void writeObject(int i, Object obj) throws IOException;

    void writeMessage(int i, Object obj, Provider3 provider3) throws IOException;

    @Deprecated
    void writeGroup(int i, Object obj, Provider3 provider3) throws IOException;

    void writeMessageList(int i, List<?> list, Provider3 provider3) throws IOException;

    @Deprecated
    void writeGroupList(int i, List<?> list, Provider3 provider3) throws IOException;

    <K, V> void writeMap(int i, MapEntryLite2<K, V> mapEntryLite2, Map<K, V> map) throws IOException;
}
