/*
 * Abstract description of an extension field: its number, wire kind, default value, message
 * default instance and whether it repeats.
 */
package unnamed;

public abstract class ExtensionDescriptor<ContainingType extends ProtoMessage, Type> {
    public abstract int getNumber();
    public abstract WireEncoding.FieldKind getLiteType();
    /**
     * Presence is reported as true unless a subclass overrides it.
     */
    public boolean hasPresence() { return true; }
    public abstract Type getDefaultValue();
    public abstract ProtoMessage getMessageDefaultInstance();
    public abstract boolean isRepeated();
}
