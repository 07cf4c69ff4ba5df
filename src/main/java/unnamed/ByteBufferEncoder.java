/*
 * Writes the byte buffer held by a resource to a file, reports success as a boolean, and tells
 * callers to encode from the source data.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

/**
 * Encodes byte data from a {@link Resource} containing a
 * {@link ByteBufferHolder} to a file.
 */
public class ByteBufferEncoder implements ResourceEncoder<ByteBufferHolder> {
    @Override
    public boolean encode(@NonNull Resource<ByteBufferHolder> data, @NonNull File file, @NonNull Options options) {
        ByteBufferHolder byteBufferHolder = data.get();
        // Stays false when toFile throws IOException, so a failed write is returned as false
        // rather than thrown.
        boolean success = false;
        try {
            ByteBufferUtil.toFile(byteBufferHolder.getBuffer(), file);
            success = true;
        } catch (IOException ignored) {
        }
        return success;
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return EncodeStrategy.SOURCE;
    }
}
