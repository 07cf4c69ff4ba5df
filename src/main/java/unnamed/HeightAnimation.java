/*
 * Animates a ViewGroup's layout height linearly between two values by rewriting its layout params
 * on each frame.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HeightAnimation extends Animation {
  public final int originalHeight;
  public final ViewGroup view;
  public final int heigthChange;
  public HeightAnimation(ViewGroup v, int fromHeight, int toHeight) {
    this.view = v;
    this.originalHeight = fromHeight;
    this.heigthChange = toHeight - fromHeight;
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {

    ViewGroup.LayoutParams lp = view.getLayoutParams();
    // The height is the start plus the change scaled by progress, truncated to an int. For
    // example, going from 100 to 300 at progress 0.5 gives 100 + 200 × 0.5 = 200.
    lp.height = (int) (originalHeight + heigthChange * interpolatedTime);

    view.setLayoutParams(lp);
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
