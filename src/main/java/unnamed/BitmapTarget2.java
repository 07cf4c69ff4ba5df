package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Receives the image load outcome. onPrepareLoad comes before either the loaded or the failed
 * callback.
 */
public interface BitmapTarget2 {
  /**
   * Callback when an image has been successfully loaded.
   *
   * @param from the source of the image
   */
  void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadedFrom from);

  /**
   * Callback indicating the image could not be successfully loaded.
   */
  void onBitmapFailed(Drawable errorDrawable);

  /**
   * Callback invoked right before the request is submitted.
   */
  void onPrepareLoad(Drawable placeHolderDrawable);
}
