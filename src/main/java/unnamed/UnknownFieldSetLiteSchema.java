/*
 * Adapts the generic unknown-field schema operations to UnknownFieldSetLite, which is stored in
 * the unknownFields field of GeneratedMessageLite. The add methods encode a protobuf tag and
 * append a value. The accessors read or replace the message's set. The merge, immutability and
 * serialization calls forward to the set itself. Every Object parameter is cast without checks, so
 * passing the wrong type throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

// Field tags combine the field number with the wire type in the low three bits.
public final class UnknownFieldSetLiteSchema extends MessageSchema {
    public UnknownFieldSetLiteSchema() {
    }

    /**
     * For example, field 4 gets tag 4<<3|5 = 37. Fixed64 uses 1, length-delimited 2, group 3 and
     * varint 0.
     */
    @Override
    public final void addFixed32Field(Object object, int number, int value) {
        ((UnknownFieldSetLite)object).addField(number << 3 | 5, value);
    }

    @Override
    public final void addFixed64Field(Object object, int number, long value) {
        ((UnknownFieldSetLite)object).addField(number << 3 | 1, value);
    }

    @Override
    public final void addGroupField(Object object, int number, Object subFieldSet) {
        ((UnknownFieldSetLite)object).addField(number << 3 | 3, (UnknownFieldSetLite)subFieldSet);
    }

    @Override
    public final void addLengthDelimitedField(Object object, int number, ByteArraySequence value) {
        ((UnknownFieldSetLite)object).addField(number << 3 | 2, value);
    }

    @Override
    public final void addVarintField(Object object, int number, long value) {
        ((UnknownFieldSetLite)object).addField(number << 3, value);
    }

    /**
     * Messages start out sharing the default instance. A fresh set is installed before it is
     * returned for mutation, so writes never reach the shared default.
     */
    @Override
    public final Object getMutableUnknownFields(Object key) {
        UnknownFieldSetLite unknownFieldSet = ((GeneratedMessageLite)key).unknownFields;
        if (unknownFieldSet == UnknownFieldSetLite.getDefaultInstance()) {
            unknownFieldSet = UnknownFieldSetLite.newInstance();
            setUnknownFields(key, unknownFieldSet);
        }

        return unknownFieldSet;
    }

    @Override
    public final Object getUnknownFields(Object message) {
        return ((GeneratedMessageLite)message).unknownFields;
    }

    /**
     * This schema reports no descriptor as supported.
     */
    @Override
    public final boolean isSupported(FieldDescriptor descriptor) {
        return false;
    }

    /**
     * An empty source returns the destination unchanged and skips the merge allocation. Otherwise
     * the caller must use the returned object.
     */
    @Override
    public final Object mergeFrom(Object destFields, Object sourceFields) {
        UnknownFieldSetLite destination = (UnknownFieldSetLite)destFields;
        UnknownFieldSetLite source = (UnknownFieldSetLite)sourceFields;
        return source.equals(UnknownFieldSetLite.getDefaultInstance()) ? destination : UnknownFieldSetLite.merge(destination, source);
    }

    @Override
    public final Object newBuilder() {
        return UnknownFieldSetLite.newInstance();
    }

    @Override
    public final void writeAsMessageSetTo(Object message, final Writer2 writer) throws IOException {
        ((UnknownFieldSetLite)message).writeAsMessageSetTo(writer);
    }

    @Override
    public final void writeUnknownFields(Object message, Writer2 output) throws IOException {
        ((UnknownFieldSetLite)message).writeTo(output);
    }

    @Override
    public final void makeImmutable(Object message) {
        ((GeneratedMessageLite)message).unknownFields.makeImmutable();
    }

    /**
     * Freezes the builder in place and returns that same object rather than a copy.
     */
    @Override
    public final Object toImmutable(Object builder) {
        UnknownFieldSetLite builder_ = (UnknownFieldSetLite)builder;
        builder_.makeImmutable();
        return builder_;
    }

    public static void setUnknownFields(Object message, UnknownFieldSetLite unknownFields) {
        ((GeneratedMessageLite)message).unknownFields = unknownFields;
    }

    /**
     * Stores the given set by reference, so both messages end up sharing one object.
     */
    @Override
    public final void setUnknownFieldsFrom(Object message, Object otherMessage) {
        setUnknownFields(message, (UnknownFieldSetLite)otherMessage);
    }

    @Override
    public final void copyUnknownFields(Object message, Object unknownFields) {
        setUnknownFields(message, (UnknownFieldSetLite)unknownFields);
    }

    @Override
    public final int getSerializedSize(Object unknownFields) {
        return ((UnknownFieldSetLite)unknownFields).getSerializedSize();
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object message) {
        return ((UnknownFieldSetLite)message).getSerializedSizeAsMessageSet();
    }
}
