/*
 * Bitmap pool for Lollipop and later whose superclass does the pooling; this subclass only
 * supplies each bitmap's byte size.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.util.Pools;
import androidx.core.util.Preconditions;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AndroidBitmapPool extends com.facebook.imagepipeline.platform.a {
  public AndroidBitmapPool(
      PoolParams poolParams, int maxWhiteListSize, Pools.SynchronizedPool unpooledBitmapsPool) {
    super(poolParams, maxWhiteListSize, unpooledBitmapsPool);
  }

  @Override
  public int getBitmapSize(int width, int height, BitmapFactory.Options options) {
    // Size comes from width, height and inPreferredConfig; checkNotNull throws if the options
    // carry no preferred config.
    return BitmapUtilsKt.getSizeInByteForBitmap(width, height, Preconditions.checkNotNull(options.inPreferredConfig));
  }
}
