/*
 * Bitmap transformation that applies fit-center scaling by delegating to BitmapUtils.fitCenter
 * with the pool and target size. All instances are equal, share one hash code and write the same
 * constant id bytes into the disk cache key, so a cached result from one instance is reused for
 * another.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * An {@link BitmapTransformation2} that scales an image with fit-center scaling.
 */
public class FitCenterTransformation extends BitmapTransformation2 {
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

  @Override
  public Bitmap transform(@NonNull BitmapPool2 pool, @NonNull Bitmap toTransform, int outWidth,
                     int outHeight) {
    return BitmapUtils.fitCenter(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Only the constant id goes into the key, since an instance holds no settings that could
    // change its output.
    messageDigest.update(ID_BYTES);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof FitCenterTransformation;
  }

  @Override
  public int hashCode() {
    return 1572326941;
  }
}
