/*
 * Read accessors for a version number and one KeyValuePair, plus message defaults.
 */
package unnamed;

public interface VersionedKeyValueOrBuilder extends
        MessageLiteOrBuilder5 {

    int getVersion();

    KeyValuePair getKeyValue();

    @Override
    boolean isInitialized();

    @Override
    ProtoMessage getDefaultInstanceForType();
}
