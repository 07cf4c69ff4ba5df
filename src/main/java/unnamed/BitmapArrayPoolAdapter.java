/*
 * Hands out bitmaps from one pool, and byte or int arrays from an optional second pool, and takes
 * them back through matching release overloads. Bitmap calls always go to the bitmap pool. Array
 * calls use the array pool when one was given and otherwise fall back to plain allocation.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies bitmaps from a bitmap pool and byte/int arrays from an optional array pool,
 * allocating new arrays when no array pool is set.
 */
public final class BitmapArrayPoolAdapter implements PoolFactory.BitmapArrayPool {
  public final BitmapPool2 bitmapPool;
  @Nullable public final ResourceMemoryCache arrayPool;

  public BitmapArrayPoolAdapter(BitmapPool2 bitmapPool) {
    this(bitmapPool, null /*arrayPool*/);
  }

  public BitmapArrayPoolAdapter(BitmapPool2 bitmapPool, @Nullable ResourceMemoryCache arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }

  @NonNull
  @Override
  public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
    return bitmapPool.getDirty(width, height, config);
  }

  @NonNull
  @Override
  public byte[] obtainByteArray(int size) {
    if (arrayPool == null) {
      // Fresh array of exactly the requested length; a negative size throws
      // NegativeArraySizeException.
      return new byte[size];
    }
    return arrayPool.get(size, byte[].class);
  }

  @NonNull
  @Override
  public int[] obtainIntArray(int size) {
    if (arrayPool == null) {
      return new int[size];
    }
    return arrayPool.get(size, int[].class);
  }

  @Override
  public void release(@NonNull Bitmap bitmap) {
    bitmapPool.put(bitmap);
  }

  @Override
  public void release(@NonNull byte[] bytes) {
    // Nothing keeps the array here, so it is left to garbage collection; the int overload below
    // does the same.
    if (arrayPool == null) {
      return;
    }

    arrayPool.put(bytes);
  }

  @Override
  public void release(@NonNull int[] ints) {
    if (arrayPool == null) {
      return;
    }

    arrayPool.put(ints);
  }
}
