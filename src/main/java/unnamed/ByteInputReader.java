package unnamed;

public final class ByteInputReader extends ZigZag {

  public final byte[] buffer;

  public int bufferPos;

  public int lastRead;


  public int pendingTag = Integer.MAX_VALUE ;


  public ByteInputReader(byte[] buffer, int offset, int length, boolean bufferIsImmutable, ExtensionRegistry extensionRegistry) {

    super(null);
    this.buffer = buffer;
    bufferPos = offset + length;


  }

  // Resets the pending limit to zero, recomputes the buffer sizes and returns the previous limit.
  public final int readTag(int tag) throws InvalidProtocolException {
    // Swaps the pending tag out for zero and returns the value it held before, which starts as
    // Integer.MAX_VALUE.
    int oldLimit = pendingTag;
    pendingTag = 0;
    int size = bufferPos + lastRead;
    bufferPos = size;
    if (size > 0) {
      lastRead = size;
      // Folds lastRead into bufferPos, then moves the sum into lastRead and resets bufferPos to
      // zero; a non-positive sum clears lastRead.
      bufferPos = size - size;
    } else {
      lastRead = 0;
    }
    return oldLimit;
  }
}
