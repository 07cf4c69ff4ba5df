/*
 * Read-only access to a version number and an optional ParamsMessage, checked with hasParams.
 */
package unnamed;

public interface VersionedParamsOrBuilder extends MessageLiteOrBuilder5 {

    int getVersion();

    boolean hasParams();

    ParamsMessage getParams();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
