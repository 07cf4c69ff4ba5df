/*
 * Declares the abstract operations a subclass supplies for a message object's extension set:
 * finding, replacing and mutating it, serializing single entries, freezing it, and checking for
 * presence.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema<T extends ExtensionDescriptor<T>> {
    public abstract int getExtensionNumber(Map.Entry<?, ?> entry);

    public abstract ExtensionSet<T> findExtensionByNumber(Object obj);

    public abstract void setExtensions(Object obj, ExtensionSet<T> extensions);

    public abstract void serializeExtension(Writer3 writer, Map.Entry<?, ?> entry) throws IOException;

    public abstract ExtensionSet<T> getMutableExtensions(Object obj);

    public abstract void makeImmutable(Object obj);

    public abstract boolean hasExtensions(ProtoMessage2 message);
}
