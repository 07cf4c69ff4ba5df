package unnamed;

import java.io.InputStream;

/**
 * A parser that creates messages of {@code MessageType} from several kinds of input.
 */
public interface MessageParser<MessageType> {
    /** Parses a message of {@code MessageType} from the input. */
    MessageType parseFrom(MessageBytes input, ExtensionRegistry extensionRegistry) throws MessageParseException;

    /** Parses a message of {@code MessageType} from the input. */
    MessageType parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws MessageParseException;

    /** Parses a message of {@code MessageType} from the input. */
    MessageType parsePartialFrom(MessageReader input, ExtensionRegistry extensionRegistry)
            throws MessageParseException;

    /** Parses a message of {@code MessageType} from the input. */
    MessageType parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry)
            throws MessageParseException;
}
