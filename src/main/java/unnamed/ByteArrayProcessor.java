/*
 * Declares one operation mapping a byte array, length and buffer length to bytes.
 */
package unnamed;

public interface ByteArrayProcessor {
    byte[] process(byte[] bytes, int len, int bufferLength);
}
