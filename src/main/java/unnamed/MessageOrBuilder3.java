/*
 * Narrows the base contract so the default instance is typed as MessageLite3.
 */
package unnamed;

public interface MessageOrBuilder3 extends LiteMessage.MessageOrBuilderBase {

    @Override
    MessageLite3 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
