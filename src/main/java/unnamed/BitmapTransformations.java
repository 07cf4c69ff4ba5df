/*
 * Applies a transformation in place to the referenced bitmap, first marking it as having alpha
 * when the transformation changes transparency; returns false if either argument is null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTransformations {
  
  public static boolean maybeApplyTransformation(
      BitmapTransformation transformation, CloseableReference<Bitmap> toTransform) {
    if (transformation != null && toTransform != null) {
      Bitmap bitmap = toTransform.get();
      if (transformation.modifiesTransparency()) {
        bitmap.setHasAlpha(true);
      }

      transformation.transform(bitmap);
      return true;
    } else {
      return false;
    }
  }
}
