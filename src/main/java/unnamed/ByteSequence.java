/*
 * Read-only indexed byte access: byteAt(i) gives one byte, size() the count.
 */
package unnamed;

public interface ByteSequence {
   byte byteAt(int i);

   int size();
}
