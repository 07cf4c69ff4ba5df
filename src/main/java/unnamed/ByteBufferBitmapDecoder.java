/*
 * Adapts a BitmapDecoder to the ResourceDecoder interface for ByteBuffer sources, passing each
 * call straight through to the wrapped decoder.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final BitmapDecoder decoder;

    public ByteBufferBitmapDecoder(BitmapDecoder decoder) {
        this.decoder = decoder;
    }

    @Override // unnamed.ResourceDecoder
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
        return this.decoder.decode(source, width, height, options);
    }

    @Override // unnamed.ResourceDecoder
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {
        // The options are not passed on, so whether a buffer is handled depends only on the buffer
        // itself.
        return this.decoder.handles(source);
    }
}
