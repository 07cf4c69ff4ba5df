package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Presents a Bitmap resource as a BitmapDrawable. Size, initialisation and recycling all defer to
 * the wrapped resource.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
  public final Resources resources;

  public final Resource<Bitmap> bitmapResource;

  /**
   * Returns a new {@link BitmapDrawableResource} that wraps the given bitmap resource if
   * it is non-null or returns null if the given bitmap resource is null.
   *
   * @param resources The resources object containing the image data.
   * @param bitmapResource The bitmap resource to wrap.
   * @return A new {@link BitmapDrawableResource} wrapping the given bitmap resource or
   * null if the given bitmap resource is null.
   */
  @Nullable
  public static Resource<BitmapDrawable> obtain(@NonNull Resources resources,
      @Nullable Resource<Bitmap> bitmapResource) {
    // A null input gives a null result, so callers must check the result for null.
    if (bitmapResource == null) {
      return null;
    }
    return new BitmapDrawableResource(resources, bitmapResource);
  }

  @Deprecated
  public static BitmapDrawableResource obtain(Resources resources, BitmapPool2 bitmapPool,
      Bitmap bitmap) {
    // This cast holds because the two-argument obtain returns only this class or null.
    return (BitmapDrawableResource) obtain(resources, BitmapResource.obtain(bitmap, bitmapPool));
  }

  public BitmapDrawableResource(@NonNull Resources resources,
      @NonNull Resource<Bitmap> bitmapResource) {
    this.resources = Preconditions7.checkNotNull(resources);
    this.bitmapResource = Preconditions7.checkNotNull(bitmapResource);
  }

  @Deprecated
  public static BitmapDrawableResource obtain(Context context, Bitmap bitmap) {
    return (BitmapDrawableResource) obtain(context.getResources(),
        BitmapResource.obtain(bitmap, com.bumptech.glide.Glide.get(context).getBitmapPool()));
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @Override
  public int getSize() {
    return bitmapResource.getSize();
  }

  @Override
  public void initialize() {
    Resource<Bitmap> bitmapResource = this.bitmapResource;
    // Initialisation is forwarded only when the wrapped resource supports it. Otherwise there is
    // nothing to do.
    if (bitmapResource instanceof Initializable) {
      ((Initializable) bitmapResource).initialize();
    }
  }

  @Override
  public void recycle() {
    // Drawables already returned by get() wrap the wrapped resource's bitmap, so they must not be
    // used after this call.
    bitmapResource.recycle();
  }

  @NonNull
  @Override
  public BitmapDrawable get() {
    // Every call builds a new drawable, and the resources supply its display metrics.
    return new BitmapDrawable(resources, bitmapResource.get());
  }
}
