/*
 * Read access to a message holding a key-value pair and an int version.
 */
package unnamed;

public interface KeyValueVersionOrBuilder extends MessageLiteOrBuilder5 {

    @Override
    MessageLite5 getDefaultInstanceForType();

    KeyValuePair getKeyValue();

    int getVersion();

    @Override
    boolean isInitialized();
}
