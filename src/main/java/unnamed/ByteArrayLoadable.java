/*
 * Reads everything that a returns for a data spec into a byte array that grows in 16 KiB steps. It
 * then hands the array and the number of bytes filled to the subclass's consume. cancelLoad may be
 * called on another thread; it stops the read loop, and consume is then skipped.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayLoadable extends v21 {

    public byte[] dataHolder;

    /**
     * Volatile because cancelLoad writes it while the loop in load reads it, possibly on another
     * thread.
     */
    public volatile boolean cancelled;

    public ByteArrayLoadable(st1 dataSource, yt1 dataSpec, int type,
                             xg3 trackItem, int trackSelectionReason, @Nullable Object trackSelectionData,
                             @Nullable byte[] data) {
        super(dataSource, dataSpec, type, trackItem, trackSelectionReason, trackSelectionData, -9223372036854775807L,
                -9223372036854775807L);
        // A null argument is replaced here, so dataHolder is never null and ensureCapacity can
        // always read its length.
        this.dataHolder = data != null ? data : r7c.EMPTY_BYTE_ARRAY;
    }

    /**
     * Grows by one chunk when fewer than 16384 bytes lie past position. For example, length 16384
     * at position 8000 becomes 32768. Because position never exceeds the length, a full
     * chunk-sized read then fits.
     */
    public final void ensureCapacity(int position) {
        final int CHUNKSIZE = 16 * 1024;
        byte[] dataHolder = this.dataHolder;
        if (dataHolder.length < position + CHUNKSIZE) {
            this.dataHolder = Arrays.copyOf(dataHolder, dataHolder.length + CHUNKSIZE);
        }
    }

    @Override
    public final void cancelLoad() {
        cancelled = true;
    }

    @Override
    public final void load() throws IOException {
        try {
            a.open(dataSpec);
            int limit = 0;
            int bytesRead = 0;
            // a read result of -1 marks the end of the input
            while (bytesRead != -1 && !cancelled) {
                ensureCapacity(limit);
                final int CHUNKSIZE = 16 * 1024;
                bytesRead = a.read(dataHolder, limit, CHUNKSIZE);
                if (bytesRead != -1) {
                    limit += bytesRead;
                }
            }
            // A cancelled load never calls consume, so the subclass never receives a partially
            // read array.
            if (!cancelled) {
                consume(dataHolder, limit);
            }
        } finally {
            // Runs on every exit, including a throw from open, read or consume and a cancelled
            // loop.
            wt1.closeQuietly(a);
        }
    }

    public abstract void consume(byte[] data, int limit) throws IOException;

    public byte[] getDataHolder() {
        return dataHolder;
    }
}
