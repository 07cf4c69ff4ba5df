/*
 * Adapts an image load to a BitmapTarget callback. A decoded bitmap reaches complete(), which
 * passes it and its load source to the target. A failed load reaches error(), which passes the
 * target a failure drawable. The target may already be gone, and then both methods do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapTargetAction extends ImageAction<BitmapTarget> {
   /**
    * The errorResId argument comes last here but is passed to the parent before errorDrawable, and
    * the trailing false is fixed for every bitmap target.
    */
   public BitmapTargetAction(ImageRequestQueue queue, BitmapTarget target, ImageRequest request, int memoryPolicy, int networkPolicy, Drawable errorDrawable, String key, Object tag, int errorResId) {
      super(queue, target, request, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag, false);
   }

   @Override
   public void complete(Bitmap bitmap, ImageRequestQueue.LoadedFrom loadedFrom) {
      // A null bitmap is treated as a broken contract and raises an AssertionError, not a silent
      // skip.
      if (bitmap == null) {
         throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", this));
      } else {
         BitmapTarget target = this.getTarget();
         if (target != null) {
            target.onBitmapLoaded(bitmap, loadedFrom);
            // The check runs after the callback, so a target that recycles the bitmap it was
            // handed fails at once with IllegalStateException.
            if (bitmap.isRecycled()) {
               throw new IllegalStateException("Target callback must not recycle bitmap!");
            }
         }

      }
   }

   @Override
   public void error() {
      BitmapTarget target = this.getTarget();
      if (target != null) {
         // A nonzero resource id wins over errorDrawable, which is used only when the id is 0.
         if (this.errorResId != 0) {
            target.onBitmapFailed(this.requestQueue.context.getResources().getDrawable(this.errorResId));
         } else {
            target.onBitmapFailed(this.errorDrawable);
         }

      }
   }
}
