package unnamed;

/**
 * Provides meta-data for a proto message.
 */
public interface MessageInfo {

    /**
     * Returns if the message is a message set wire format.
     */
    boolean isMessageSetWireFormat();

    /**
     * Returns the syntax used to define the message.
     */
    ProtoSyntax getSyntax();

    /**
     * Returns the default instance for this message type.
     */
    MessageLite getDefaultInstance();
}
