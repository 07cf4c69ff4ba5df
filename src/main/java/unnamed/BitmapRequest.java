/*
 * An image request that hands the queue, target, memory and network policies, tag and key to
 * ImageRequest3, and ignores both completion and error callbacks.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapRequest extends ImageRequest3<Void> {
   public BitmapRequest(ImageRequestQueue picasso, ImageTarget2 target, int memoryPolicy, int networkPolicy, Object tag, String key) {
      super(picasso, null, target, memoryPolicy, networkPolicy, 0, null, key, tag, false);
   }

   @Override
   public void complete(Bitmap result, ImageRequestQueue.LoadSource from) {

   }

   @Override
   public void error() {

   }
}
