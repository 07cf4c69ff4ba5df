// Stand-in for the overscroll-decor library (me.everything:overscroll-decor-android), which the
// registry does not serve; written from the app's callers.
package me.everything.android.ui.overscroll;

/** The states an over-scroll decorator moves through. */
public interface IOverScrollState {
    int STATE_IDLE = 0;
    int STATE_DRAG_START_SIDE = 1;
    int STATE_DRAG_END_SIDE = 2;
    int STATE_BOUNCE_BACK = 3;
}
