/*
 * Stores protocol-buffer fields as parallel tag and value arrays, where each tag packs a field
 * number above a three-bit wire type. Fields are appended with storeField while the set is
 * mutable, and sets can be joined with concat. The size methods compute the encoded length and
 * cache it, writeTo emits each field by wire type through CodedInput, and equals and hashCode look
 * only at the first count entries.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite3 {

  /**
   * Empty and immutable, so storeField on it throws.
   */
  public static final UnknownFieldSetLite3 DEFAULT_INSTANCE =
      new UnknownFieldSetLite3(
          0, new int[0], new Object[0], false);

  /**
   * Number of stored entries; tags and objects hold one entry per index below count, and slots
   * beyond it are spare capacity.
   */
  public int count;

  public int[] tags;

  public Object[] objects;

  public boolean isMutable;

  /**
   * -1 means not computed yet; both size methods read and fill this one cache, so the first of
   * them to run fixes the value returned afterwards.
   */
  public int memoizedSerializedSize = -1;

  public static UnknownFieldSetLite3 newInstance() {
    return new UnknownFieldSetLite3();
  }

  public static UnknownFieldSetLite3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Copies both sets into new arrays of exactly the combined size, second after first, and marks
   * the result mutable. Example: counts 2 and 3 give count 5 with the second set's entries at
   * indexes 2 to 4; the stored values themselves are shared, not copied.
   */
  public static UnknownFieldSetLite3 concat(UnknownFieldSetLite3 first, UnknownFieldSetLite3 second) {
    int count = first.count + second.count;
    int[] tags = Arrays.copyOf(first.tags, count);
    System.arraycopy(second.tags, 0, tags, first.count, second.count);
    Object[] objects = Arrays.copyOf(first.objects, count);
    System.arraycopy(second.objects, 0, objects, first.count, second.count);
    return new UnknownFieldSetLite3(count, tags, objects, true);
  }

  public UnknownFieldSetLite3() {
    this(0, new int[8], new Object[8], true);
  }

  public UnknownFieldSetLite3(int count, int[] tags, Object[] objects, boolean isMutable) {
    this.count = count;
    this.tags = tags;
    this.objects = objects;
    this.isMutable = isMutable;
  }

  public final void makeImmutable() {
    isMutable = false;
  }


  public final void printWithIndent(StringBuilder buffer, int indent) {
    for (int i = 0; i < count; i++) {
      int fieldNumber = tags[i] >>> 3;
      TextFormatPrinter.printField(buffer, indent, String.valueOf(fieldNumber), objects[i]);
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof UnknownFieldSetLite3)) {
      return false;
    }
    UnknownFieldSetLite3 another = (UnknownFieldSetLite3) other;
    final int count = this.count;
    if (count != another.count) {
      return false;
    }
    final int[] tags = this.tags;
    final int[] anotherTags = another.tags;
    // Only the first count tags and values are compared, so spare capacity never affects equality.
    for (int i = 0; i < count; i++) {
      if (tags[i] != anotherTags[i]) {
        return false;
      }
    }
    final Object[] objects = this.objects;
    final Object[] anotherObjects = another.objects;
    for (int i = 0,  size = this.count; i < size; i++) {
      if (!objects[i].equals(anotherObjects[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashCode = 17;
    final int count = this.count;
    hashCode = 31 * hashCode + count;
    final int[] tags = this.tags;
    int tagsHashCode = 17;
    for (int i = 0; i < count; i++) {
      tagsHashCode = 31 * tagsHashCode + tags[i];
    }
    hashCode = 31 * hashCode + tagsHashCode;
    final Object[] objects = this.objects;
    int objectsHashCode = 17;
    for (int i = 0, size = this.count; i < size; i++) {
      objectsHashCode = 31 * objectsHashCode + objects[i].hashCode();
    }
    hashCode = 31 * hashCode + objectsHashCode;
    return hashCode;
  }

  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < count; i++) {
      final int tag = tags[i];
      final int fieldNumber = tag >>> 3;
      // The low three bits of a tag hold the wire type.
      switch (tag & 7) {
        case 0:
          final Long value = (Long) objects[i];
          // Shifting the field number back by 3 yields a tag with wire type 0 to size the key.
          // Example: field 1 holding 300 takes 1 key byte plus 2 varint bytes, 3 in total.
          size += CodedSizes.computeUInt32SizeNoTag(fieldNumber << 3) + CodedSizes.computeUInt64SizeNoTag(value);
          break;
        case 5:
          ((Integer) objects[i]).intValue();
          // A fixed32 value always takes 4 bytes after the key; the cast above only checks the
          // entry type.
          size += CodedSizes.computeUInt32SizeNoTag(fieldNumber << 3) + 4;
          break;
        case 1:
          ((Long) objects[i]).longValue();
          size += CodedSizes.computeUInt32SizeNoTag(fieldNumber << 3) + 8;
          break;
        case 2:
          final FieldInfo bytes = ((FieldInfo) objects[i]);
          final int length = bytes.getSerializedSize();
          size +=
              CodedSizes.computeUInt32SizeNoTag(fieldNumber << 3) + CodedSizes.computeUInt32SizeNoTag(length) + length;
          break;
        case 3:
          // A group counts its start and end keys plus the nested set's own size.
          size += (CodedSizes.computeTagSize(fieldNumber) * 2) + ((UnknownFieldSetLite3) objects[i]).getSerializedSize();
          break;
        default:
          throw new IllegalStateException(InvalidProtocolException.unknownWireTypeMessage());
      }
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Sizes each entry as a message-set item: start and end keys, the field number under field 2 and
   * the payload length-prefixed under field 3. Example: field number 100 with a 10-byte payload
   * gives 2 + 1 + 1 + 1 + 1 + 10 = 16 bytes. Every value must be a FieldInfo.
   */
  public final int getSerializedSizeAsMessageSet() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < count; i++) {
      final int tag = tags[i];
      final int fieldNumber = tag >>> 3;
      final FieldInfo bytes = ((FieldInfo) objects[i]);
      final int length = bytes.getSerializedSize();
      // 8, 16 and 24 are the tags of fields 1, 2 and 3.
      size +=
          (CodedSizes.computeUInt32SizeNoTag(8)
                  * 2)
              + CodedSizes.computeUInt32SizeNoTag(16)
              + CodedSizes.computeUInt32SizeNoTag(fieldNumber)
              + CodedSizes.computeUInt32SizeNoTag(24)
              + (CodedSizes.computeUInt32SizeNoTag(length) + length);
    }

    memoizedSerializedSize = size;
    return size;
  }

  public final void writeTo(final CodedInput output) throws IOException {
    if (count == 0) {
      return;
    }

    for (int i = 0; i < count; i++) {
      final int tag = tags[i];
      final Object value = objects[i];
      final int fieldNumber = tag >>> 3;
      // The low three bits of a tag hold the wire type.
      switch (tag & 7) {
        case 0:
          output.writeUInt64(fieldNumber, (Long) value);
          break;
        case 5:
          output.writeFixed32(fieldNumber, (Integer) value);
          break;
        case 1:
          output.writeFixed64(fieldNumber, (Long) value);
          break;
        case 2:
          output.writeBytes(fieldNumber, (FieldInfo) value);
          break;
        case 3:
          // The nested set is written between matching start and end keys for the same field
          // number.
          output.writeStartGroup(fieldNumber);
          ((UnknownFieldSetLite3) value).writeTo(output);
          output.writeEndGroup(fieldNumber);
          break;
        default:
          throw new RuntimeException(InvalidProtocolException.unknownWireTypeMessage());
      }
    }
  }

  /**
   * Appends one entry, growing both arrays together when full: by 8 while fewer than 4 entries are
   * held, otherwise by half the count. Example: a full default set of 8 grows to 12, then 18; a
   * concat result holding 2 grows to 10. Throws once the set is immutable.
   */
  public final void storeField(int tag, Object value) {
    if (!isMutable) {
      throw new UnsupportedOperationException();
    }
    if (count == tags.length) {
      final int increment = count < 4 ? 8 : count >> 1;
      final int newSize = count + increment;
      tags = Arrays.copyOf(tags, newSize);
      objects = Arrays.copyOf(objects, newSize);
    }

    tags[count] = tag;
    objects[count] = value;
    count++;
  }
}
