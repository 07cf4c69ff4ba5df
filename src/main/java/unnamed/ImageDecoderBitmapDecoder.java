/*
 * Decodes an ImageDecoder.Source into a Bitmap on API 28 and later. OnHeaderDecodedListener
 * receives the requested size and options while the header is read. The result is wrapped in a
 * BitmapResource tied to this decoder's own pool, and handles accepts every source.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(Build.VERSION_CODES.P)
public final class ImageDecoderBitmapDecoder implements ResourceDecoder<ImageDecoder.Source, Bitmap> {
    /**
     * Each decoder instance creates its own pool, and every resource it returns shares that pool.
     */
    public final BitmapPool2 bitmapPool = new BitmapPoolImpl();

    public ImageDecoderBitmapDecoder() {
    }

    @Override
    public boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) throws IOException {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ImageDecoder.Source source, int requestedWidth, int requestedHeight, @NonNull Options options) throws IOException {
        // A decode failure surfaces as the IOException declared by this method.
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new OnHeaderDecodedListener(requestedWidth, requestedHeight, options));
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            // Only the message is built; nothing is written to the log.
            new StringBuilder().append("Decoded [").append(bitmap.getWidth()).append("x").append(bitmap.getHeight())
                    .append("] for [").append(requestedWidth).append("x").append(requestedHeight).append("]");
        }

        return new BitmapResource(bitmap, this.bitmapPool);
    }
}
