/*
 * Wraps an Android OverScroller and forwards fling, finish and position calls to it. Callers can
 * set the pendingFinish flag, which makes the next computeScrollOffset advance the scroller one
 * extra step before the step whose result is returned.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

@TargetApi(14)
public class OverScrollerCompat {

    public final OverScroller scroller;
    public boolean pendingFinish = false;

    public OverScrollerCompat(Context context) {
        this.scroller = new OverScroller(context);
    }

    public boolean isFinished() {
        return scroller.isFinished();
    }

    public boolean computeScrollOffset() {
        if (pendingFinish) {
            // Extra step before the call whose result is returned
            scroller.computeScrollOffset();
            // Cleared after one use, so only the next call takes the extra step.
            pendingFinish = false;
        }
        return scroller.computeScrollOffset();
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    public int getCurrX() {
        return scroller.getCurrX();
    }

    public int getCurrY() {
        return scroller.getCurrY();
    }
}
