/*
 * Wraps one non-null Bitmap as a resource tied to a bitmap pool. get returns the bitmap, getSize
 * reports its byte size, initialize prepares it for drawing, and recycle hands it to the pool.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapResource implements Resource<Bitmap>, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool2 bitmapPool;

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool2 bitmapPool2) {
        this.bitmap = Preconditions7.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Preconditions7.checkNotNull(bitmapPool2, "BitmapPool must not be null");
    }

    @Nullable
    public static BitmapResource obtain(@Nullable Bitmap bitmap2, @NonNull BitmapPool2 bitmapPool2) {
        // A null input yields no resource instead of failing the constructor's null checks.
        if (bitmap2 == null) {
            return null;
        }
        return new BitmapResource(bitmap2, bitmapPool2);
    }

    @Override
    @NonNull
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public int getSize() {
        // The size is computed from the bitmap on each call, not cached.
        return EqualityUtils.getBitmapByteSize(this.bitmap);
    }

    @Override
    public void initialize() {
        this.bitmap.prepareToDraw();
    }

    @Override
    public void recycle() {
        this.bitmapPool.put(this.bitmap);
    }

    @Override
    @NonNull
    public Bitmap get() {
        return this.bitmap;
    }
}
