/*
 * Read accessors for a protobuf-lite message: a version, an optional params message with a
 * presence check, and a key-value pair.
 */
package unnamed;

public interface FlagParamsOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    int getVersion();

    boolean hasParams();

    FlagParams getParams();

    KeyValuePair getKeyValue();
}
