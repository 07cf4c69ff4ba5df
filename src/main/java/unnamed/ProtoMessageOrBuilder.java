/*
 * Narrows a message-or-builder interface so its default instance is a MessageLite3.
 */
package unnamed;

public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder4 {
    @Override
    MessageLite3 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
