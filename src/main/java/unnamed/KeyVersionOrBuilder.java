/*
 * Read-only view of a key version message: its key-value pair and version number.
 */
package unnamed;

public interface KeyVersionOrBuilder extends MessageLiteOrBuilder5 {
    @Override
    ProtoMessage getDefaultInstanceForType();

    KeyValuePair getKeyValue();

    int getVersion();

    @Override
    boolean isInitialized();
}
