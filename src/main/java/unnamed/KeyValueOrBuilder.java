/*
 * Read-only accessors for a message holding a KeyValuePair and an integer version.
 */
package unnamed;

public interface KeyValueOrBuilder extends MessageLiteOrBuilder5 {
    @Override
    MessageLite getDefaultInstanceForType();

    KeyValuePair getKeyValue();

    int getVersion();

    @Override
    boolean isInitialized();
}
