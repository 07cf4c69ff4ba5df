/*
 * Forwards gesture callbacks from a GestureDetector to a swappable delegate, so the detector can
 * keep one fixed listener while setListener changes the handling. Each boolean callback returns
 * the delegate's answer, which tells the detector whether the event was consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DelegatingGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Starts as a plain SimpleOnGestureListener whose boolean callbacks return false, so events go
     * unconsumed until setListener is called.
     */
    public GestureDetector.SimpleOnGestureListener delegate =
        new GestureDetector.SimpleOnGestureListener();

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return delegate.onDoubleTap(e);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return delegate.onDoubleTapEvent(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return delegate.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return delegate.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        delegate.onLongPress(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return delegate.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        delegate.onShowPress(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return delegate.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return delegate.onSingleTapUp(e);
    }

    public void setListener(GestureDetector.SimpleOnGestureListener listener) {
        // No null check is done, so passing null makes the next forwarded callback throw
        // NullPointerException.
        this.delegate = listener;
    }
}
