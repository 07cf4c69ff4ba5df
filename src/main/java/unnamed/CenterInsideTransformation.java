/*
 * Center-inside bitmap transformation that delegates the resizing to BitmapUtils.centerInside.
 * Equality, hash and disk-cache key all depend only on the class, so any two instances count as
 * the same transformation and share cached results.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformation2 {

    /**
     * Encoded with the inherited CHARSET; these bytes alone make up this transformation's
     * disk-cache key contribution.
     */
    public static final byte[] ID_BYTES = (
            "com.bumptech.glide.load.resource.bitmap.CenterInside")
            .getBytes(CHARSET);

    @Override
    public Bitmap transform(
            @NonNull BitmapPool2 pool, @NonNull Bitmap toTransform,
            int outWidth, int outHeight) {
        return BitmapUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any instance equals any other, because the transformation has no configurable state.
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals: all instances are equal, so all
        // return the same hash.
        return -670243078;
    }
}
