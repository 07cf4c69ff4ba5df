package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link fa0} that center-crops a {@link Bitmap} to the requested size.
 */
public class CenterCropTransformation extends fa0 {
  /**
   * These bytes feed the disk cache key, so changing the string makes earlier cached results
   * unreachable.
   */
  public static final byte[] ID_BYTES = ("com.bumptech.glide.load.resource.bitmap"
      + ".CenterCrop").getBytes(dg5.CHARSET);

  @Override
  public Bitmap a(@NonNull w90 pool, @NonNull Bitmap toTransform,
                  int outWidth, int outHeight) {
    return qub.centerCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    // Having no state, all instances are interchangeable and compare equal.
    return o instanceof CenterCropTransformation;
  }

  @Override
  public int hashCode() {
    // All instances are equal, so they share one fixed hash.
    return -599754482;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Only the class identity is written, because no per-instance parameters affect the output.
    messageDigest.update(ID_BYTES);
  }
}
