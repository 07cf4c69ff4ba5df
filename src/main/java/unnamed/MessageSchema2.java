/*
 * Per-type operations on messages of type T: create, merge, compare, hash, parse, write, size,
 * check initialization and freeze.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2<T> {

    void makeImmutable(T message);

    boolean equalsMessage(T first, T second);

    int computeHash(T message);

    void mergeFrom(T message, T other);

    T newInstance();

    void writeTo(T message, CodedInput writer) throws java.io.IOException;

    /**
     * Parses the bytes from position up to limit of data into message, using registers for decoder
     * state.
     */
    void parseFrom(T message, byte[] data, int position, int limit, DecoderRegisters registers)
            throws IOException;

    int getSerializedSize(T messsage);

    boolean isFullyInitialized(T message);
}
