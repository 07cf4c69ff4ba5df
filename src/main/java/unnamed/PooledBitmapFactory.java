/*
 * Produces bitmaps by taking a reusable bitmap from the pool, choosing it by byte count, and
 * reconfiguring it to the requested size. It then wraps the bitmap through mCreator together with
 * the pool.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Bitmap factory that uses pooled memory
 */
@TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
public class PooledBitmapFactory extends AbstractBitmapFactory {

  public final BitmapPool mPool;
  public final BitmapReferenceFactory mCreator;

  public PooledBitmapFactory(
      BitmapPool pool,
      BitmapReferenceFactory creator) {
    mPool = pool;
    mCreator = creator;
  }

  @Override
  public CloseableReference<Bitmap> createBitmapInternal(
      int width,
      int height,
      Bitmap.Config bitmapConfig) {
    final int sizeInBytes = BitmapUtil.getSizeInByteForBitmap(width, height, bitmapConfig);
    final Bitmap bitmap = (Bitmap) mPool.get(sizeInBytes);
    // Before reconfigure reuses the memory, checks that the pooled allocation holds width × height
    // × bytes per pixel. For example, 100×50 at 4 bytes per pixel needs 20000 bytes.
    Preconditions.checkArgument(
        Boolean.valueOf(bitmap.getAllocationByteCount() >= width * height * BitmapUtil.getPixelSizeForBitmapConfig(bitmapConfig)));
    bitmap.reconfigure(width, height, bitmapConfig);
    return mCreator.create(bitmap, mPool);
  }
}
