/*
 * Handles the unknown fields of a message, reading them from wire-format input into a builder of
 * type B. mergeFieldFrom decodes one tag and passes its value to the put method for its wire type.
 * mergeFrom repeats this until the field number is Integer.MAX_VALUE or an end-group tag appears.
 * A group recurses into a fresh builder, which is built into a T and stored with putGroup.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads and writes the unknown fields of messages.
 *
 * @param <T> type of the unknown fields
 * @param <B> type of their builder
 */
public abstract class SchemaBase<T, B> {
    public abstract B builderOf(Object msg);

    public abstract T messageOf(Object msg);

    public abstract B newBuilder();

    public abstract void makeImmutable(Object msg);

    public abstract void setBuilder(Object msg, B builder);

    public abstract void setMessage(Object msg, T message);

    public abstract void putVarint(B msg, int number, long value);

    public abstract void putFixed32(B msg, int number, int value);

    public abstract void putFixed64(B msg, int number, long value);

    public abstract void putBytes(B msg, int number, ByteString value);

    public abstract int sizeOfMessageSet(T msg);

    public abstract int sizeOf(T msg);

    public abstract void writeMessageSetTo(T msg, Writer writer) throws IOException;

    public abstract void writeTo(T msg, Writer writer) throws IOException;

    public abstract T mergeMessages(T container, T provider);

    public abstract T buildMessage(B msg);

    public abstract boolean shouldParse(MessageInfo messageInfo);

    public abstract void putGroup(B msg, int number, T value);

    public final void mergeFrom(B msg, MessageInfo messageInfo) throws IOException {
        while (true) {
            // A field number of Integer.MAX_VALUE ends the loop without reading any more fields.
            if (messageInfo.getFieldNumber() == Integer.MAX_VALUE) {
                return;
            }
            // Stops at an end-group tag.
            if (!mergeFieldFrom(msg, messageInfo)) {
                return;
            }
        }
    }

    @SuppressWarnings({"fallthrough", "SwitchDefault", "SwitchIntDef"})
    public final boolean mergeFieldFrom(B msg, MessageInfo messageInfo) throws IOException {
        final int tag = messageInfo.getTag();
        // The tag packs the field number and the wire type. For example, tag 26 gives field 3 and
        // wire type 2, so its value is read as bytes and passed to putBytes.
        final int number = WireFormat.getTagFieldNumber(tag);
        switch (WireFormat.getTagWireType(tag)) {
            case 0: // varint
                {
                    putVarint(msg, number, messageInfo.readInt64());
                    return true;
                }
            case 1: // fixed64
                {
                    putFixed64(msg, number, messageInfo.readFixed64());
                    return true;
                }
            case 5: // fixed32
                {
                    putFixed32(msg, number, messageInfo.readFixed32());
                    return true;
                }

            case 2: // length-delimited
                {
                    putBytes(msg, number, messageInfo.readBytes());
                    return true;
                }

            case 3: // start group
                {
                    B subBuilder = newBuilder();
                    // For field 3 the expected closing tag is makeTag(3, 4). The nested mergeFrom
                    // stops at the first end-group tag, which must equal this one, so a group
                    // closed by another field's end tag is rejected.
                    final int endTag = WireFormat.makeTag(number, 4);
                    mergeFrom(subBuilder, messageInfo);
                    if (endTag != messageInfo.getTag()) {
                        throw InvalidProtocolBufferException.invalidEndTag();
                    }
                    putGroup(msg, number, buildMessage(subBuilder));
                    return true;
                }
            case 4: // end group
                {
                    // Returning false stops the enclosing mergeFrom and leaves the end tag
                    // current, ready for the caller's match check.
                    return false;
                }
            default:
                // Wire types 6 and 7, and any other value, throw.
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }
}
