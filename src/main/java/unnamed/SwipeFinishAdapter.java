/*
 * Connects a SwipeBackLayout listener to an AlphaAnimationListener: a finished swipe calls the
 * callback's onFinish, and position changes are ignored.
 */
package unnamed;

import com.minolio.viewlib.swipecontainer.SwipeBackLayout;

public class SwipeFinishAdapter implements SwipeBackLayout.SwipeBackListener {
    public final AlphaAnimationListener finishCallback;

    public SwipeFinishAdapter(AlphaAnimationListener finishCallback) {
        this.finishCallback = finishCallback;
    }

    @Override
    public void onFinish() {
        this.finishCallback.onFinish();
    }

    @Override
    public void onViewPositionChanged(float x, float y) {
    }
}
