package unnamed;

/**
 * Narrows the default-instance return type to MessageLite3 and repeats the initialization check.
 */
public interface ProtoMessageOrBuilder2
        extends MessageLiteOrBuilder4 {

    /**
     * Returns an instance of the default type for this message.
     */
    @Override
    MessageLite3 getDefaultInstanceForType();

    /**
     * Checks if all required fields in the message and all embedded messages are set.
     */
    @Override
    boolean isInitialized();
}
