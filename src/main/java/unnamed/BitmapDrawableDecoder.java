/*
 * Decodes data to a BitmapDrawable by running a wrapped Bitmap decoder and wrapping its result
 * with the given Resources. Every constructor funnels into the Resources-plus-decoder one, which
 * null-checks both. Whether data is handled, and how it is sized and decoded, is left wholly to
 * the inner decoder.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    public final Resources resources;

    @Deprecated
    public BitmapDrawableDecoder(Resources resources, BitmapPool bitmapPool, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        this(resources, bitmapDecoder);
    }

    /**
     * The Context is used only to fetch its Resources; it is not kept.
     */
    public BitmapDrawableDecoder(Context context, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        this(context.getResources(), bitmapDecoder);
    }

    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        this.resources = DecoderPreconditions.checkNotNull(resources);
        this.bitmapDecoder = DecoderPreconditions.checkNotNull(bitmapDecoder);
    }

    @Override // unnamed.ResourceDecoder
    public boolean handles(@NonNull DataType data, @NonNull Options options) throws IOException {
        // Answers exactly as the inner decoder does, so this decoder accepts the same data types
        // and options.
        return this.bitmapDecoder.handles(data, options);
    }

    @Override // unnamed.ResourceDecoder
    public Resource<BitmapDrawable> decode(@NonNull DataType data, int width, int height, @NonNull Options options) throws IOException {
        Resource<Bitmap> bitmapResource = this.bitmapDecoder.decode(data, width, height, options);
        // The inner decoder's Bitmap resource is passed on and wrapped, together with the stored
        // Resources, by BitmapDrawableResource.obtain.
        return BitmapDrawableResource.obtain(this.resources, bitmapResource);
    }
}
