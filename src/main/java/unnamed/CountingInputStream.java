package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads from a ByteSource, opening it lazily on first use, and counts the bytes delivered.
 */
public final class CountingInputStream extends InputStream {

    public final ByteSource source;
    public final DataSpec dataSource;

    public final byte[] singleByteBuffer;

    public boolean opened = false;
    public boolean closed = false;
    public long bytesReadCount;

    /**
     * @param source           The source from which data should be read.
     * @param dataSource       Defines the data to be read.
     */
    public CountingInputStream(ByteSource source, DataSpec dataSource) {
        this.source = source;
        this.dataSource = dataSource;
        singleByteBuffer = new byte[1];
    }

    public void open() throws IOException {
        ensureOpened();
    }

    public final void ensureOpened() throws IOException {
        // The source is opened at most once. The flag is set only after open returns, so a
        // throwing open is retried on the next call.
        if (!opened) {
            source.open(dataSource);
            opened = true;
        }
    }

    public long bytesRead() {
        return bytesReadCount;
    }
    /**
     * Closes the input stream.
     *
     * @throws IOException If an error occurs closing the input stream.
     */
    @Override
    public void close() throws IOException {
        // Closing is idempotent. It calls source.close() even when the source was never opened.
        if (!closed) {
            source.close();
            closed = true;
        }
    }

    /**
     * @see InputStream#read()
     */
    @Override
    public int read() throws IOException {
        // The mask maps the signed byte into 0..255, e.g. byte -1 becomes 255, so only end of
        // stream returns -1.
        return read(singleByteBuffer) != -1 ? singleByteBuffer[0] & 0xFF : -1;
    }

    /**
     * @see InputStream#read(byte[])
     */
    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Any read after close is rejected here.
        Checks.checkState(!closed);
        ensureOpened();
        int bytesRead = source.read(buffer, offset, length);
        if (bytesRead == -1) {
            return -1;
        }

        // The -1 end marker is never added, so bytesRead() equals the bytes actually returned.
        bytesReadCount += bytesRead;
        return bytesRead;
    }
}
