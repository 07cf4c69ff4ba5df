/*
 * Keeps fields a message did not recognize in two parallel arrays, where tags[i] and values[i]
 * describe field i for each i below count. The value type follows the tag's wire type: Long for 0
 * and 1, ByteArraySequence for 2, a nested UnknownFieldSetLite for 3 (a group) and Integer for 5.
 * addField appends only while the set is mutable. Sizes are computed once into a memo. writeTo and
 * writeFields emit entries forward or backward depending on the writer's field order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * Zero-length arrays and an immutable flag, so addField on this shared instance throws.
     */
    public static final UnknownFieldSetLite EMPTY = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    /**
     * Number of used slots; the arrays may be longer, and slots past count are ignored everywhere.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    /**
     * -1 means not yet computed; both size methods read and fill this one slot.
     */
    public int memoizedSerializedSize = -1;

    /**
     * copyOf pads first's arrays to the combined length, and second's entries land after
     * first.count. For example, first with count 2 (capacity 8) and second with count 3 give
     * arrays of length 5: slots 0-1 from first, 2-4 from second. Value objects are shared, not
     * copied, and the result is mutable.
     */
    public static UnknownFieldSetLite concat(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldSetLite(count, tags, values, true);
    }

    public UnknownFieldSetLite() {
        // Starts with room for eight fields.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSetLite getDefaultInstance() {
        return EMPTY;
    }

    public static UnknownFieldSetLite newInstance() {
        return new UnknownFieldSetLite();
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite other = (UnknownFieldSetLite) o;
        // Only the first count entries are compared, in order: tags with ==, values with equals.
        int count = this.count;
        if (count != other.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] values = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            if (!values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        int[] tags = this.tags;
        // Folds count, the tags and the values over the same count entries as equals. For example,
        // an empty set gives tags hash 17, then (0 + 527) * 31 + 17 = 16354, and finally 16354 *
        // 31 + 17 = 506991.
        int result = 17;
        int tagsHashCode = 17;
        for (int i = 0; i < count; i++) {
            tagsHashCode = (tagsHashCode * 31) + tags[i];
        }
        int result2 = ((count + 527) * 31) + tagsHashCode;
        Object[] values = this.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            result = (result * 31) + values[i].hashCode();
        }
        return (result2 * 31) + result;
    }

    public final int getSerializedSizeAsMessageSet() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < this.count; i++) {
            // Uses only the field number and casts every value to ByteArraySequence, so each entry
            // must hold bytes.
            size += EncodedSizes.computeMessageSetItemSize(this.tags[i] >>> 3, (ByteArraySequence) this.values[i]);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            int fieldSize;
            if (wireType == 0) {
                fieldSize = EncodedSizes.computeUInt64Size(fieldNumber, ((Long) this.values[i]).longValue());
            } else if (wireType == 1) {
                fieldSize = EncodedSizes.computeFixed64Size(fieldNumber, ((Long) this.values[i]).longValue());
            } else if (wireType == 2) {
                fieldSize = EncodedSizes.computeBytesSize(fieldNumber, (ByteArraySequence) this.values[i]);
            } else if (wireType == 3) {
                // A group pays for its tag twice, once for the start marker and once for the end
                // marker, plus the nested set's own size.
                fieldSize = (EncodedSizes.computeTagSize(fieldNumber) << 1) + ((UnknownFieldSetLite) this.values[i]).getSerializedSize();
            } else if (wireType == 5) {
                fieldSize = EncodedSizes.computeFixed32Size(fieldNumber, ((Integer) this.values[i]).intValue());
            } else {
                // Wire types 4, 6 and 7 have no stored form and throw.
                throw new IllegalStateException(MalformedMessageException.invalidWireType());
            }
            size += fieldSize;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final void writeTo(Writer2 writer) throws IOException {
        if (this.count == 0) {
            return;
        }
        // Any order other than ASCENDING walks from the last entry back to the first.
        if (writer.fieldOrder() == WriteOrder.ASCENDING) {
            for (int i = 0; i < this.count; i++) {
                writeField(this.tags[i], this.values[i], writer);
            }
            return;
        }
        for (int i = this.count - 1; i >= 0; i--) {
            writeField(this.tags[i], this.values[i], writer);
        }
    }

    public static void writeField(int tag, Object value, Writer2 writer) throws IOException {
        // The low three bits of a tag hold the wire type, the rest the field number.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType == 3) {
                        if (writer.fieldOrder() == WriteOrder.ASCENDING) {
                            writer.writeStartGroup(fieldNumber);
                            ((UnknownFieldSetLite) value).writeTo(writer);
                            writer.writeEndGroup(fieldNumber);
                            return;
                        }
                        // In reversed order the end marker is written first and the start marker
                        // last, mirroring the reversed field order.
                        writer.writeEndGroup(fieldNumber);
                        ((UnknownFieldSetLite) value).writeTo(writer);
                        writer.writeStartGroup(fieldNumber);
                        return;
                    } else if (wireType == 5) {
                        writer.writeFixed32(fieldNumber, ((Integer) value).intValue());
                        return;
                    } else {
                        // Wire types 4, 6 and 7 throw here as well.
                        throw new RuntimeException(MalformedMessageException.invalidWireType());
                    }
                }
                writer.writeBytes(fieldNumber, (ByteArraySequence) value);
                return;
            }
            writer.writeFixed64(fieldNumber, ((Long) value).longValue());
            return;
        }
        writer.writeUInt64(fieldNumber, ((Long) value).longValue());
    }

    /**
     * Prints each entry under its field number as the name, without the wire type.
     */
    public final void printWithIndent(StringBuilder buffer, int level) {
        for (int i = 0; i < this.count; i++) {
            int fieldNumber = this.tags[i] >>> 3;
            MessagePrinter.printField(buffer, level, String.valueOf(fieldNumber), this.values[i]);
        }
    }

    public final void writeFields(Writer2 writer) throws IOException {
        // Only DESCENDING reverses here, so any other order writes index 0 upward.
        if (writer.fieldOrder() == WriteOrder.DESCENDING) {
            for (int i = this.count - 1; i >= 0; i--) {
                writer.writeMessageSetItem(this.tags[i] >>> 3, this.values[i]);
            }
            return;
        }
        for (int i = 0; i < this.count; i++) {
            writer.writeMessageSetItem(this.tags[i] >>> 3, this.values[i]);
        }
    }

    /**
     * Throws if the set is immutable. When the arrays are full, capacity grows by 8 below a count
     * of 4 and by half the count otherwise, for example 8 to 12, then 12 to 18.
     */
    public final void addField(int fieldTag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        int count = this.count;
        int[] tags = this.tags;
        if (count == tags.length) {
            int increment = count < 4 ? 8 : count >> 1;
            int newSize = count + increment;
            this.tags = Arrays.copyOf(tags, newSize);
            this.values = Arrays.copyOf(this.values, newSize);
        }
        int[] newTags = this.tags;
        int index = this.count;
        newTags[index] = fieldTag;
        this.values[index] = value;
        this.count = index + 1;
    }
}
