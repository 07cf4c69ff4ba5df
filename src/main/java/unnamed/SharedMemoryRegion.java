/*
 * Contract for a sized memory region that can be read, written, copied into another region and
 * closed; getNativePtr declares UnsupportedOperationException for implementations without a native
 * address.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface SharedMemoryRegion {
    void close();

    void copy(int src, SharedMemoryRegion dst, int offset, int length);

    ByteBuffer getByteBuffer();

    long getNativePtr() throws UnsupportedOperationException;

    int getSize();

    long getUniqueId();

    boolean isClosed();

    byte read(int index);

    int read(int offset, byte[] dst, int dstOffset, int length);

    int write(int offset, byte[] src, int srcOffset, int length);
}
