/*
 * Read-only accessors for a key-format message: key size, version, and params guarded by
 * hasParams.
 */
package unnamed;

public interface ProtoKeyFormat extends MessageLiteOrBuilder5 {
    @Override
    MessageLite getDefaultInstanceForType();

    int getKeySize();

    KeyParams getParams();

    int getVersion();

    boolean hasParams();

    @Override
    boolean isInitialized();
}
