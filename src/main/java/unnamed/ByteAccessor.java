package unnamed;

/**
 * Read-only indexed view over a sequence of bytes.
 */
public interface ByteAccessor {

  /** Returns the number of bytes. */
  int size();

  /** Returns the byte at the specified offset. */
  byte byteAt(int offset);
}
