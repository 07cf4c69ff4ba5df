/*
 * Base parser that turns a byte source, a stream or a length-prefixed stream into a message. Each
 * parseFrom method runs the matching partial parse and then checkInitialized. Each partial method
 * builds a CodedInput and hands it to the abstract parsePartialFrom(CodedInput, ...). After
 * parsing, the input must have ended on tag 0, and any error raised there carries the partly built
 * message.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class Publisher<MessageType extends ProtoMessage> implements ProtoParser {
    public static final ExtensionRegistry emptyRegistry = ExtensionRegistry.getEmptyRegistry();

    public final MessageType checkInitialized(MessageType messagetype) throws InvalidMessageException {
        // A null message, as returned for an empty delimited stream, passes through. A message
        // that is not fully initialized raises an InvalidMessageException that carries it.
        if (messagetype != null && !messagetype.isInitialized()) {
            throw toException(messagetype).asInvalidProtocolBufferException().setUnfinishedMessage(messagetype);
        }
        return messagetype;
    }

    public final MessageNotInitializedException toException(MessageType messagetype) {
        // AbstractProtoMessage instances build their own exception; any other type gets a generic
        // MessageNotInitializedException.
        return messagetype instanceof AbstractProtoMessage ? ((AbstractProtoMessage) messagetype).newNotInitializedException() : new MessageNotInitializedException(messagetype);
    }

    @Override
    public MessageType parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionregistrylite) throws InvalidMessageException {
        return checkInitialized(parsePartialDelimitedFrom(inputStream, extensionregistrylite));
    }

    @Override
    public MessageType parseFrom(ByteData byteData, ExtensionRegistry extensionregistrylite) throws InvalidMessageException {
        return checkInitialized(parsePartialFrom(byteData, extensionregistrylite));
    }

    @Override
    public MessageType parseFrom(InputStream inputStream, ExtensionRegistry extensionregistrylite) throws InvalidMessageException {
        return checkInitialized(parsePartialFrom(inputStream, extensionregistrylite));
    }

    public MessageType parsePartialDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionregistrylite) throws InvalidMessageException {
        int size;
        try {
            // The first byte is read on its own, so that end of stream, -1, returns null instead
            // of an error.
            int read = inputStream.read();
            if (read == -1) {
                return null;
            }
            // That byte starts the varint length prefix; e.g. a single byte 5, below 128, gives a
            // size of 5.
            size = CodedInput.readRawVarint32(read, inputStream);
        } catch (IOException e) {
            // Read failures are rethrown as InvalidMessageException carrying only the original
            // message text.
            throw new InvalidMessageException(e.getMessage());
        }
        // The message is parsed from the stream wrapped with the decoded size as its limit.
        return parsePartialFrom(new AbstractProtoMessage.Builder.LimitedInputStream(inputStream, size), extensionregistrylite);
    }

    public MessageType parsePartialFrom(ByteData byteData, ExtensionRegistry extensionregistrylite) throws InvalidMessageException {
        try {
            CodedInput codedInput = byteData.newCodedInput();
            MessageType messagetype = (MessageType) parsePartialFrom(codedInput, extensionregistrylite);
            try {
                // Tag 0 means parsing stopped at the end of input; any other last tag raises an
                // error, and the parsed message is attached to it.
                codedInput.checkLastTagWas(0);
                return messagetype;
            } catch (InvalidMessageException e) {
                throw e.setUnfinishedMessage(messagetype);
            }
        } catch (InvalidMessageException e2) {
            throw e2;
        }
    }

    public MessageType parsePartialFrom(InputStream inputStream, ExtensionRegistry extensionregistrylite) throws InvalidMessageException {
        CodedInput newInstance = CodedInput.newInstance(inputStream);
        MessageType messagetype = (MessageType) parsePartialFrom(newInstance, extensionregistrylite);
        try {
            newInstance.checkLastTagWas(0);
            return messagetype;
        } catch (InvalidMessageException e) {
            throw e.setUnfinishedMessage(messagetype);
        }
    }

    @Override
    public abstract MessageType parsePartialFrom(CodedInput codedInput, ExtensionRegistry extensionregistrylite) throws InvalidMessageException;
}
