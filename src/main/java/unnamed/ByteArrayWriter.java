/*
 * Wraps a fixed-size byte array in a BufferOutput so callers write through getOutput; finishBuffer
 * then wraps the same array as a byte string.
 */
package unnamed;

public final class ByteArrayWriter {

    public final byte[] buffer;
    public final BufferOutput output;

    public ByteArrayWriter(int size) {
        buffer = new byte[size];
        output = BufferOutput.forArray(buffer);
    }

    public ByteArrayWriter(int size, AccessMarker marker) {
        this(size);
    }

    public final BufferOutput getOutput() {
        return output;
    }

    public final ByteString2 finishBuffer() {
        // Any nonzero remainingSpace means the output was not filled to the array's full size, so
        // this throws instead of wrapping a partly written array.
        if (output.remainingSpace() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return new ArrayByteString(buffer);
    }
}
