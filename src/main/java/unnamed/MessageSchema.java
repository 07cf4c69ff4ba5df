package unnamed;

import java.io.IOException;

/**
 * Rebuilds messages field by field from their wire type. T is the built message and B its builder.
 */
public abstract class MessageSchema<T, B> {

  public abstract boolean isFieldPresent(Reader proto);

  public final void mergeFrom(B builder, Reader proto) throws IOException {
    // The loop stops at end of input or when parseOneField meets an end-group tag. Groups recurse
    // through this method.
    while (true) {
      // Integer.MAX_VALUE marks the end of the input.
      if (proto.getFieldNumber() == Integer.MAX_VALUE) {
        return;
      }
      boolean endGroup = parseOneField(builder, proto);
      if (!endGroup) {
        return;
      }
    }
  }

  /** Reads one field; returns false when an end-group tag is reached. */
  public final boolean parseOneField(B builder, Reader proto) throws IOException {
    final int tag = proto.getTag();
    final int fieldNumber = TagUtil.getTagFieldNumber(tag);

    switch (TagUtil.getTagWireType(tag)) {
      // Every varint is read as a 64-bit value, whatever the field's declared type.
      case 0: // varint
        {
          long value = proto.readInt64();
          addVarint(builder, fieldNumber, value);
        }
        return true;
      case 1: // fixed64
        {
          long value = proto.readFixed64();
          addFixed64(builder, fieldNumber, value);
        }
        return true;
      case 2: // length-delimited
        {
          KeyValuePair value = proto.readBytes();
          addBytes(builder, fieldNumber, value);
        }
        return true;
      case 3: // start group
        {
          B group = newBuilder();
          // A group must close with an end-group tag (wire type 4) carrying its own field number.
          final int endGroupTag = TagUtil.makeTag(fieldNumber, 4);

          mergeFrom(group, proto);

          // After the nested merge, the current tag must be that end-group tag. Any other tag,
          // such as one for a different field number, throws.
          if (endGroupTag != proto.getTag()) {
            throw InvalidProtoException.invalidEndTag();
          }
          addGroup(builder, fieldNumber, buildMessage(group));
          return true;
        }
      case 4: // end group
        return false;
      case 5: // fixed32
        {
          int value = proto.readFixed32();
          addFixed32(builder, fieldNumber, value);
          return true;
        }
      default:
        // Any wire type not handled above is rejected rather than skipped.
        throw InvalidProtoException.invalidWireType();
    }
  }

  public abstract void makeImmutable(Object message);

  public abstract T buildMessage(B builder);

  /**
   * Gets the serialized size of the given message as a set of MessageSet items.
   */
  public abstract int sizeOfMessageSet(T message);

  /**
   * Serializes the given message to the writer as a set of MessageSet items.
   */
  public abstract void writeMessageSet(T message, Writer proto) throws IOException;

  public abstract B newBuilder();
  public abstract void setMessageField(Object builder, T value);
  public abstract void setBuilderField(Object builder, B fieldBuilder);
  public abstract T toMessage(Object builder);
  public abstract B toBuilder(Object builder);

  public abstract void addVarint(B builder, int fieldNumber, long value);
  public abstract void addFixed32(B builder, int fieldNumber, int value);
  public abstract void addFixed64(B builder, int fieldNumber, long value);

  public abstract void addGroup(
      B builder, final int fieldNumber, T subFieldBuilder);

  public abstract void addBytes(
      B builder, final int fieldNumber, KeyValuePair value);


  /**
   * Serializes the given message to the writer.
   */
  public abstract void writeMessage(T message, Writer proto) throws IOException;

  /** Gets the serialized size of the given message. */
  public abstract int sizeOf(T message);

  /** Merges the two given messages. */
  public abstract T mergeMessages(T to, T from);
}
