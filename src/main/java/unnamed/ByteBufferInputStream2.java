/*
 * Presents a series of ByteBuffers as one InputStream, reading each from its own position to its
 * limit. A cursor made of the current buffer, its index and read position, and either its backing
 * array with offset or a native address from MemoryUtil, is shared by the read methods and moved
 * forward by skipBytes and advanceBuffer. End of stream is reached when currentIndex equals
 * bufferCount, which the constructor gets by iterating the Iterable a second time, so the Iterable
 * must yield the same buffers on both passes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public class ByteBufferInputStream2 extends InputStream
{
    public Iterator<ByteBuffer> bufferIterator;
    public ByteBuffer currentBuffer;

    public int currentPosition;
    public long currentAddress;
    public int currentArrayOffset;
    public byte[] currentArray;
    public boolean currentHasArray;

    public int currentIndex;
    public int bufferCount;

    public ByteBufferInputStream2(Iterable<ByteBuffer> buffers)
    {
        this.bufferIterator = buffers.iterator();
        Iterator<ByteBuffer> counter = buffers.iterator();
        bufferCount = 0;
        while (counter.hasNext())
        {
            counter.next();
            bufferCount++;
        }
        // Starts at -1 so the first advanceBuffer call lands on index 0; with no buffers the
        // fallback sets index 0, which equals bufferCount 0, so every read returns -1.
        currentIndex = -1;
        if (!advanceBuffer())
        {
            currentBuffer = ByteBufferUtil2.EMPTY_BYTE_BUFFER;
            currentIndex = 0;
            currentPosition = 0;
            currentAddress = 0;
        }
    }

    public final boolean advanceBuffer()
    {
        // The index is raised even when no buffer is left, so after the last buffer it equals
        // bufferCount and reads report end of stream.
        currentIndex++;
        if (!bufferIterator.hasNext())
        {
            return false;
        }
        currentBuffer = bufferIterator.next();
        // Reading starts at the buffer's own position, and the buffer's position is not advanced
        // by array reads.
        currentPosition = currentBuffer.position();
        if (currentBuffer.hasArray())
        {
            currentHasArray = true;
            currentArray = currentBuffer.array();
            currentArrayOffset = currentBuffer.arrayOffset();
        }
        else
        {
            currentHasArray = false;
            currentAddress = MemoryUtil.getAddress(currentBuffer);
            currentArray = null;
        }
        return true;
    }

    public final void skipBytes(int bytesRead)
    {
        currentPosition += bytesRead;
        // Moves on only when the limit is hit exactly; the capped length in read(byte[], int, int)
        // keeps the position from passing it.
        if (currentPosition == currentBuffer.limit())
        {
            advanceBuffer();
        }
    }

    @Override
    public int read() throws IOException
    {
        if (currentIndex == bufferCount)
        {
            return -1;
        }
        int result;
        if (currentHasArray)
        {
            // Masking with 0xFF maps the signed byte to 0 to 255, keeping -1 free to mean end of
            // stream.
            result = currentArray[currentArrayOffset + currentPosition] & 0xFF;
            skipBytes(1);
        }
        else
        {
            result = MemoryUtil.getByte(currentAddress + currentPosition) & 0xFF;
            skipBytes(1);
        }
        return result;
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException
    {
        if (currentIndex == bufferCount)
        {
            return -1;
        }
        // One call never spans buffers: with limit 10, position 8 and len 5, only 2 bytes are
        // copied, 2 is returned, and the next call reads the next buffer.
        int remaining = currentBuffer.limit() - currentPosition;
        if (len > remaining)
        {
            len = remaining;
        }
        if (currentHasArray)
        {
            System.arraycopy(currentArray, currentArrayOffset + currentPosition, bytes, off, len);
            skipBytes(len);
        }
        else
        {
            // direct buffer: read through the buffer itself and restore its position
            int origPos = currentBuffer.position();
            currentBuffer.position(currentPosition);
            currentBuffer.get(bytes, off, len);
            currentBuffer.position(origPos);
            skipBytes(len);
        }
        return len;
    }
}
