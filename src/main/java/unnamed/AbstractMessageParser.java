/*
 * Implements every Parser overload by funnelling it into the one abstract method
 * parsePartialFrom(CodedInputStream, ExtensionRegistryLite), which subclasses supply. Overloads
 * without a registry pass EMPTY_REGISTRY, and byte[] overloads without bounds use the whole array.
 * The parsePartial variants return whatever was parsed, while the parseFrom variants also run
 * checkMessageInitialized, which rejects a message whose isInitialized() is false. When the input
 * is a whole ByteString, ByteBuffer, byte range or InputStream, parsing must also have stopped at
 * end of input, and a failure at that point carries the message built so far.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Abstract base implementation of {@link Parser} interface. */
public abstract class AbstractMessageParser<MessageType extends MessageLite>
    implements Parser<MessageType> {

  /**
   * Shared empty registry used by every overload that takes no registry, so no extensions are
   * recognised on those paths.
   */
  public static final ExtensionRegistryLite EMPTY_REGISTRY =
      ExtensionRegistryLite.getEmptyRegistry();

  /**
   * Verifies that the message is initialized.
   *
   * <p>If the message is not initialized, throws an {@code InvalidProtocolBufferException} that
   * carries the unfinished message.
   */
  public final MessageType checkMessageInitialized(MessageType message)
      throws InvalidProtocolBufferException {
    // A null message passes through unchanged, so a delimited parse at end of stream still returns
    // null rather than failing.
    if (message != null && !message.isInitialized()) {
      throw wrapUninitialized(message)
          .asInvalidProtocolBufferException()
          .setUnfinishedMessage(message);
    }
    return message;
  }

  /**
   * Returns an {@code UninitializedMessageException} for reporting a message to the caller.
   */
  public final UninitializedMessageException wrapUninitialized(MessageType message) {
    // Messages built on AbstractMessageLite create their own exception; any other MessageLite gets
    // the generic one built from the message.
    if (message instanceof AbstractMessageLite) {
      return ((AbstractMessageLite) message).newUninitializedMessageException();
    }
    return new UninitializedMessageException(message);
  }

  @Override
  public MessageType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return checkMessageInitialized(parsePartialDelimitedFrom(input, extensionRegistry));
  }

  @Override
  public MessageType parsePartialDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    final int firstByte;
    final int size;
    try {
      firstByte = input.read();
      // A first byte of -1 means the stream was already at its end, so null is returned instead of
      // an error.
      if (firstByte == -1) {
        return null;
      }
      // The first byte starts the varint length prefix, e.g. bytes 0x96 0x01 give (0x96 & 0x7F) +
      // (1 << 7) = 22 + 128 = 150.
      size = CodedInputStream.readRawVarint32(firstByte, input);
    } catch (IOException e) {
      // I/O failures while reading the prefix are rewrapped, so callers only ever see
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e);
    }
    // The body is read through a stream capped at size bytes, so the parser cannot consume bytes
    // that follow this message; for a prefix of 150 it sees at most 150 bytes.
    InputStream limitedInput = new AbstractMessageLite.Builder.LimitedInputStream(input, size);
    // Goes through the InputStream overload, which also requires that the capped body ended
    // cleanly.
    return parsePartialFrom(limitedInput, extensionRegistry);
  }

  @Override
  public MessageType parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(input, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parsePartialDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parsePartialDelimitedFrom(input, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parsePartialFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parsePartialFrom(input, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parsePartialFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    CodedInputStream input = null;
    try {
      input = data.newCodedInput();
      MessageType message = parsePartialFrom(input, extensionRegistry);
      try {
        // checkLastTagWas(0) fails unless the last tag read was 0, which the reader reports at end
        // of input, so the whole ByteString must have been consumed as one message.
        input.checkLastTagWas(0);
      } catch (InvalidProtocolBufferException e) {
        // The failure keeps the partly parsed message so the caller can inspect what was read.
        throw e.setUnfinishedMessage(message);
      }
      return message;
    } catch (InvalidProtocolBufferException e) {
      throw e;
    }
  }

  @Override
  public MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // No end-of-input check here: the caller's stream position is left as it is and only the
    // initialization check is added.
    return checkMessageInitialized(parsePartialFrom(input, extensionRegistry));
  }

  @Override
  public MessageType parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return parseFrom(input, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return checkMessageInitialized(parsePartialFrom(data, extensionRegistry));
  }

  @Override
  public MessageType parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(data, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parsePartialFrom(ByteString data) throws InvalidProtocolBufferException {
    return parsePartialFrom(data, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    MessageType message;
    try {
      CodedInputStream input = CodedInputStream.newInstance(data);
      message = parsePartialFrom(input, extensionRegistry);
      try {
        // Same end-of-input rule as the ByteString path; the initialization check below runs only
        // after the whole buffer parsed cleanly.
        input.checkLastTagWas(0);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(message);
      }
    } catch (InvalidProtocolBufferException e) {
      throw e;
    }
    return checkMessageInitialized(message);
  }

  @Override
  public MessageType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return parseFrom(data, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parsePartialFrom(
      byte[] data, int off, int len, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    CodedInputStream input = null;
    try {
      // Only the len bytes starting at off are parsed; e.g. off 4 and len 10 cover bytes 4 to 13,
      // and parsing must end exactly there.
      input = CodedInputStream.newInstance(data, off, len);
      MessageType message = parsePartialFrom(input, extensionRegistry);
      try {
        input.checkLastTagWas(0);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(message);
      }
      return message;
    } catch (InvalidProtocolBufferException e) {
      throw e;
    }
  }

  @Override
  public MessageType parsePartialFrom(byte[] data, int off, int len)
      throws InvalidProtocolBufferException {
    return parsePartialFrom(data, off, len, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parsePartialFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parsePartialFrom(data, 0, data.length, extensionRegistry);
  }

  @Override
  public MessageType parseFrom(byte[] data, int off, int len, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return checkMessageInitialized(parsePartialFrom(data, off, len, extensionRegistry));
  }

  @Override
  public MessageType parsePartialFrom(byte[] data) throws InvalidProtocolBufferException {
    return parsePartialFrom(data, 0, data.length, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parseFrom(byte[] data, int off, int len) throws InvalidProtocolBufferException {
    return parseFrom(data, off, len, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parsePartialFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    CodedInputStream codedInput = CodedInputStream.newInstance(input);
    MessageType message = parsePartialFrom(codedInput, extensionRegistry);
    try {
      // The stream is read until the parser stops; this check then requires that it stopped at end
      // of stream rather than on some other tag.
      codedInput.checkLastTagWas(0);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(message);
    }
    return message;
  }

  @Override
  public MessageType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(data, 0, data.length, extensionRegistry);
  }

  @Override
  public MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(data, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return checkMessageInitialized(parsePartialFrom(input, extensionRegistry));
  }

  @Override
  public MessageType parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return parseFrom(input, EMPTY_REGISTRY);
  }

  @Override
  public MessageType parsePartialFrom(InputStream input) throws InvalidProtocolBufferException {
    return parsePartialFrom(input, EMPTY_REGISTRY);
  }

  /**
   * The only abstract step: implementations build the message from input, while the initialization
   * and end-of-input checks stay in the overloads above.
   */
  @Override
  public abstract MessageType parsePartialFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException;
}
