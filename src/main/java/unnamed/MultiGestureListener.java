/*
 * Shares one GestureDetector among several SimpleOnGestureListeners. Only the tap, double-tap and
 * long-press callbacks are forwarded, and the other callbacks keep the base class defaults. Each
 * method locks on this instance, so adding or removing from another thread waits for any dispatch
 * in progress.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands every gesture to all added listeners in the order they were added; a callback counts as
 * handled when any listener handled it.
 */
public class MultiGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Keeps insertion order. A listener added twice runs twice, and remove drops only its first
     * entry.
     */
    private final List<GestureDetector.SimpleOnGestureListener> listeners = new ArrayList<>();

    public synchronized void addListener(GestureDetector.SimpleOnGestureListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(GestureDetector.SimpleOnGestureListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized boolean onSingleTapUp(MotionEvent e) {
        boolean handled = false;
        // |= keeps calling the remaining listeners after one handles the tap: results false, true,
        // false give true, with all three run.
        for (GestureDetector.SimpleOnGestureListener listener : listeners) handled |= listener.onSingleTapUp(e);
        return handled;
    }

    @Override
    public synchronized void onLongPress(MotionEvent e) {
        // There is no result to combine, so every listener simply runs.
        for (GestureDetector.SimpleOnGestureListener listener : listeners) listener.onLongPress(e);
    }

    @Override
    public synchronized boolean onSingleTapConfirmed(MotionEvent e) {
        boolean handled = false;
        for (GestureDetector.SimpleOnGestureListener listener : listeners) handled |= listener.onSingleTapConfirmed(e);
        return handled;
    }

    @Override
    public synchronized boolean onDoubleTap(MotionEvent e) {
        boolean handled = false;
        for (GestureDetector.SimpleOnGestureListener listener : listeners) handled |= listener.onDoubleTap(e);
        return handled;
    }

    @Override
    public synchronized boolean onDoubleTapEvent(MotionEvent e) {
        boolean handled = false;
        for (GestureDetector.SimpleOnGestureListener listener : listeners) handled |= listener.onDoubleTapEvent(e);
        return handled;
    }
}
