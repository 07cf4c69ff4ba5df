/*
 * Animates a container's bottom margin from a start value to an end value, writing new
 * RelativeLayout parameters on every frame.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class SlideAnimation extends Animation {
    public final ViewGroup container;
    public final int startMargin;
    public final int marginDelta;

    public SlideAnimation(ViewGroup view, int startMargin, int endMargin) {
        this.container = view;
        this.startMargin = startMargin;
        // Storing the difference lets each frame compute start + delta * time; a negative delta
        // makes the margin shrink.
        this.marginDelta = endMargin - startMargin;
    }

    /**
     * Executed on every animation frame
     *
     * @param interpolatedTime Floats between 0.0 and 1.0 indicating interpolation status
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // 레이아웃 변경
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) container.getLayoutParams();
        // Worked example: start 0, end 200 and time 0.5 give 100. The int cast truncates, so
        // fractional pixels are dropped, and the container's params must be RelativeLayout params
        // or the cast above fails.
        int newMargin = (int) (startMargin + marginDelta * interpolatedTime);
        layoutParams.bottomMargin = newMargin;
        container.setLayoutParams(layoutParams);
    }

    /**
     * @return boolean indicating whether bounds will change
     */
    @Override
    public boolean willChangeBounds() {
        // Returning true tells the framework that the animation changes layout bounds, not just
        // drawing.
        return true;
    }
}
