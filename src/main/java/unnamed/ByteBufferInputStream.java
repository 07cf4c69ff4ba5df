/*
 * Reads bytes in order across a series of ByteBuffers, each from its position up to its limit,
 * moving to the next buffer when one is used up. The constructor counts the buffers by iterating
 * the Iterable once and then walks a separate iterator, so the Iterable must yield the same
 * sequence both times. Array-backed buffers are read through their backing array, and other
 * buffers by raw address through UnsafeMemory.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public class ByteBufferInputStream extends InputStream {
    public Iterator<ByteBuffer> bufferIterator;
    public ByteBuffer currentBuffer;
    public int bufferCount;
    /**
     * Starts at -1 so the first advanceBuffer makes it 0; once it equals bufferCount, no buffer
     * remains and reads return -1.
     */
    public int currentIndex;
    /**
     * Read position inside currentBuffer, kept here so that the buffer's own position stays as it
     * was.
     */
    public int currentPosition;

    public boolean isArrayBacked;
    public byte[] currentArray;
    public int arrayOffset;
    public long currentAddress;

    public ByteBufferInputStream(Iterable<ByteBuffer> data) {
        bufferIterator = data.iterator();
        this.bufferCount = 0;
        for (ByteBuffer buffer : data) {
            this.bufferCount++;
        }
        this.currentIndex = -1;
        // With zero buffers, advanceBuffer has already raised currentIndex to 0, which equals
        // bufferCount 0, so every read returns -1.
        if (!advanceBuffer()) {
            // no buffers at all: fall back to the shared empty buffer
            currentBuffer = BufferConstants.EMPTY_BYTE_BUFFER;
            currentIndex = 0;
            this.currentPosition = 0;
            this.currentAddress = 0;
        }
    }

    /**
     * Advances to the next ByteBuffer in the iterator and sets
     * appropriate variables. Returns false if no next element
     * exists.
     */
    public final boolean advanceBuffer() {
        currentIndex++;

        if (!bufferIterator.hasNext()) {
            return false;
        }

        currentBuffer = bufferIterator.next();
        currentPosition = currentBuffer.position();
        if (currentBuffer.hasArray()) {
            isArrayBacked = true;
            currentArray = currentBuffer.array();
            arrayOffset = currentBuffer.arrayOffset();
        } else {
            isArrayBacked = false;
            currentAddress = UnsafeMemory.addressOffset(currentBuffer);
            currentArray = null;
        }

        return true;
    }

    /**
     * Consumes bytes from the current internal buffer of the stream,
     * advancing it if necessary.
     */
    public final void consume(int bytesRead) {
        currentPosition += bytesRead;
        // After the last buffer, advanceBuffer only raises currentIndex to bufferCount, and that
        // marks the end of the stream.
        if (currentPosition == currentBuffer.limit()) {
            advanceBuffer();
        }
    }

    @Override
    public int read() throws IOException {
        if (currentIndex == bufferCount) {
            return -1;
        }
        if (isArrayBacked) {
            int position = currentPosition;
            // arrayOffset is added because the buffer's index 0 may sit further into the backing
            // array.
            byte b = currentArray[position + arrayOffset];
            consume(1);
            return b & 0xff;
        } else {
            int position = currentPosition;
            byte b = UnsafeMemory.getByte(position + currentAddress);
            consume(1);
            return b & 0xff;
        }
    }

    @Override
    public int read(byte[] b, int off, int size)
            throws IOException {
        if (currentIndex == bufferCount) {
            return -1;
        }

        int limit = currentBuffer.limit();
        int remaining = limit - currentPosition;
        // Reads never cross buffers: with 3 bytes left here and a size of 6, this call returns 3
        // and the next call continues in the next buffer.
        if (size > remaining) {
            size = remaining;
        }

        if (isArrayBacked) {
            System.arraycopy(
                    currentArray, currentPosition + arrayOffset, b, off, size);
            consume(size);
        } else {
            int bytesRead;
            // The buffer's position is moved only for the bulk get and is then restored.
            int prevPos = currentBuffer.position();
            ((Buffer) currentBuffer).position(currentPosition);
            currentBuffer.get(b, off, size);
            bytesRead = size;
            ((Buffer) currentBuffer).position(prevPos);

            consume(bytesRead);
        }

        return size;
    }
}
