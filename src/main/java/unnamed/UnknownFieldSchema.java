/*
 * Abstract strategy for unknown message fields, where T is a stored unknown-field set and B is its
 * mutable builder. Subclasses add varint and length-delimited entries to a builder and merge two
 * sets. They also compute encoded sizes and write sets in normal or message-set form, and they
 * attach a set or builder to a message and make it immutable.
 */
package unnamed;

import java.io.IOException;

public abstract class UnknownFieldSchema<T, B> {

    public abstract void addVarint(B unknownFields, int fieldNumber, long value);

    public abstract void addLengthDelimited(B unknownFields, int fieldNumber, ByteString2 value);

    public abstract B newBuilder();

    public abstract T merge(T leftUnknowns, T rightUnknowns);

    public abstract void writeTo(T unknownFields, Writer3 writer) throws IOException;

    public abstract void writeAsMessageSetTo(T unknownFields, Writer3 writer) throws IOException;

    public abstract void setToMessage(Object message, T unknownFields);

    public abstract void setBuilderToMessage(Object message, B unknownFields);

    public abstract void makeImmutable(Object message);

    public abstract T toImmutable(Object message);

    /** Return the size of the encoded data for this instance. */
    public abstract int getSerializedSize(T unknownFields);

    public abstract int getSerializedSizeAsMessageSet(T unknownFields);
}
