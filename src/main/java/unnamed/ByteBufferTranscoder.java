/*
 * Turns a resource that holds a byte buffer into a resource that holds the buffer's contents as a
 * byte array, so it can be used wherever the transcoder interface is expected.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/** Converts {@link ByteBuffer}s to {@code byte[]}s. */
public class ByteBufferTranscoder implements DataTranscoder<ByteBufferHolder, byte[]> {
    @Nullable
    @Override
    public DataResource<byte[]> transcode(@NonNull DataResource<ByteBufferHolder> toTranscode, @NonNull Options options) {
        ByteBufferHolder holder = toTranscode.get();
        ByteBuffer b = holder.getBuffer();
        byte[] bytes = ByteBufferUtil.toBytes(b);

        return new ByteArrayResource(bytes);
    }
}
