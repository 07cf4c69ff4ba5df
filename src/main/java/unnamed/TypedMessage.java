package unnamed;

/**
 * Marker interface parameterized by a message type.
 *
 * @param <MessageType> The type of the message.
 */
public interface TypedMessage<MessageType> {
}
