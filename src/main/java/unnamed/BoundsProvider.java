/*
 * Declares one lookup that turns an image and a target Rect into a BoundsResult.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsProvider {
  BoundsResult get(hm image, Rect target);
}
