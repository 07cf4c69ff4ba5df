/*
 * A pre-draw listener that measures where the source view was laid out on screen and derives the
 * enter transition from that. It writes the offset and scale between the thumbnail bounds in
 * ThumbnailArgs and the measured view into the shared TransitionState. It then either posts
 * ThumbnailLayoutRunnable to place toView before animating or, when toView is null, starts the
 * scale enter animation at once.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

public class ThumbnailPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final View view;
    public final View toView;

    public final TransitionState state;
    public final ThumbnailArgs args;
    public final Context context;
    public final TimeInterpolator interpolator;

    public ThumbnailPreDrawListener(View view, TransitionState state, ThumbnailArgs args,
                                    View toView, Context context, TimeInterpolator interpolator) {
        this.view = view;
        this.state = state;
        this.args = args;
        this.toView = toView;
        this.context = context;
        this.interpolator = interpolator;
    }

    @Override
    public boolean onPreDraw() {

        // Removing itself first makes the measurement and the animation start happen only on the
        // first pre-draw pass.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        int[] screenLocation = new int[2];
        view.getLocationOnScreen(screenLocation);
        int left = screenLocation[0];
        int top = screenLocation[1];

        // calculate offset and scale
        state.leftDelta = args.thumbnailLeft - left;
        state.topDelta = args.thumbnailTop - top;
        // Example: a thumbnail at x=100 over a view at x=20 gives leftDelta 80, and a 200 px wide
        // thumbnail over an 800 px view gives widthScale 0.25.
        state.widthScale = (float) args.thumbnailWidth / view.getWidth();
        state.heightScale = (float) args.thumbnailHeight / view.getHeight();

        if(toView != null){
            toView.post(new ThumbnailLayoutRunnable(this, left, top));
        } else {
            ThumbnailTransition.animateEnter(state, interpolator);
        }

        // Returning true lets the current frame draw.
        return true;
    }
}
