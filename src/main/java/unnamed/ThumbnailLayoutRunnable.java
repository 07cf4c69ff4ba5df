/*
 * Positions the target view and then starts the enter animation, run by posting it to that view
 * from ThumbnailPreDrawListener. It moves toView to the measured screen position, copies the
 * source view's frame bounds, sets matching RelativeLayout margins, and finally calls
 * ThumbnailTransition.animateEnter with the listener's shared state and interpolator.
 */
package unnamed;

import android.widget.RelativeLayout;

public class ThumbnailLayoutRunnable implements Runnable {
    public final int left;
    public final int top;

    public final ThumbnailPreDrawListener outer;

    public ThumbnailLayoutRunnable(ThumbnailPreDrawListener outer, int left, int top){
        this.outer = outer;
        this.left = left;
        this.top = top;
    }
    @Override
    public void run() {

        outer.toView.setX(left);
        outer.toView.setY(top);

        outer.toView.setLeft(outer.view.getLeft());
        outer.toView.setRight(outer.view.getRight());
        outer.toView.setTop(outer.view.getTop());
        outer.toView.setBottom(outer.view.getBottom());

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(outer.toView.getLayoutParams());
        params.leftMargin = left;
        // Screen coordinates include the status bar, so its height is subtracted to turn the
        // screen top into a margin.
        params.topMargin = top - DisplayUtils.getStatusBarHeight(outer.context);

        outer.toView.setLayoutParams(params);


        ThumbnailTransition.animateEnter(outer.state, outer.interpolator);
    }
}
