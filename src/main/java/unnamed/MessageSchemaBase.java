/*
 * Abstract contract for a per-message field container: subclasses create containers, add numbered
 * long values, attach them to messages, merge them, compute sizes and serialize through a
 * FieldWriter.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageSchemaBase {
    public abstract int getSize(Object message);

    public abstract int getSizeAsSet(Object message);

    public abstract Object getFields(Object message);

    public abstract Object merge(Object message, Object other);

    public abstract Object newInstance();

    public abstract void addValue(Object fields, int number, long value);

    public abstract void makeImmutable(Object message);

    public abstract void setFields(Object message, Object fields);

    public abstract void writeTo(Object fields, FieldWriter writer) throws IOException;
}
