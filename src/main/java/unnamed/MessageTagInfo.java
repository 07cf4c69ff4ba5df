/*
 * Message-like interface that additionally reports a tag size as an int.
 */
package unnamed;

public interface MessageTagInfo extends MessageLiteOrBuilder5 {
    int getTagSize();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
