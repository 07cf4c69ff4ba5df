/*
 * Reads from an upstream ByteSource and copies every byte read into a DataSink. open opens
 * upstream first, and opens the sink only when upstream reports a length other than zero. read
 * writes each positive chunk to the sink and counts down the remaining length. close always closes
 * upstream, and closes the sink only if open had opened it.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class TeeDataSource implements ByteSource {

    public final ByteSource upstream;
    public final DataSink sink;

    public boolean opened;
    public long bytesRemaining;

    public TeeDataSource(ByteSource upstream, DataSink sink) {
        this.upstream = Preconditions.checkNotNull(upstream);
        this.sink = Preconditions.checkNotNull(sink);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Preconditions.checkNotNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        bytesRemaining = upstream.open(dataSpec);
        // A zero-length source never opens the sink, so opened stays false and close leaves the
        // sink alone.
        if (bytesRemaining == 0) {
            return 0;
        }
        long dataSpecLength = dataSpec.length;
        // -1 marks an unknown length
        DataSpec dataSpecForOutput = (dataSpecLength == -1L && bytesRemaining != -1L)
                ? dataSpec.subrange(/* position= */ 0, bytesRemaining) : dataSpec;
        opened = true;
        sink.open(dataSpecForOutput);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Once a known length has been fully read, -1 is returned without calling upstream.
        if (bytesRemaining == 0) {
            return -1;
        }
        int bytesRead = upstream.read(buffer, offset, readLength);
        if (bytesRead > 0) {
            sink.write(buffer, offset, bytesRead);
            // An unknown length stays -1, so reading goes on until upstream itself returns a value
            // of zero or less.
            if (bytesRemaining != -1L) {
                bytesRemaining -= bytesRead;
            }
        }
        return bytesRead;
    }

    @Override
    @Nullable
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        // The finally block closes the sink even if upstream.close throws. Clearing opened first
        // means a second close skips the sink.
        try {
            upstream.close();
        } finally {
            if (opened) {
                opened = false;
                sink.close();
            }
        }
    }
}
