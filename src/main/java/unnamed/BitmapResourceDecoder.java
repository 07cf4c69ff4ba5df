/*
 * Turns an already decoded Bitmap into a resource without any decoding work. It accepts every
 * bitmap, ignores the requested width, height and options, and wraps the source object itself.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A {@link ResourceDecoder} that simply wraps a {@link Bitmap} in a {@link Resource}.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    @Override
    public final Resource<Bitmap> decode(@NonNull Bitmap source, int width, int height,
                                         @NonNull Options options) {
        return new BitmapResource(source);
    }

    @Override
    public final boolean handles(@NonNull Bitmap source, @NonNull Options options) {
        // Returns true whatever the bitmap or options are.
        return true;
    }

    /**
     * The {@link Resource} wrapper around a {@link Bitmap}.
     */
    public static final class BitmapResource implements Resource<Bitmap> {

        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void recycle() {
            // Recycling does nothing, so the wrapped bitmap is never recycled here and stays
            // usable.
            return;
        }

        @NonNull
        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public final int getSize() {
            // The byte size reported to the caller comes from EqualityUtils.getBitmapByteSize.
            return EqualityUtils.getBitmapByteSize(bitmap);
        }

        @NonNull
        @Override
        public final Bitmap get() {
            return bitmap;
        }

    }

}
