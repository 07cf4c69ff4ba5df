// Stand-in for the overscroll-decor library (me.everything:overscroll-decor-android), which the
// registry does not serve; written from the app's callers.
package me.everything.android.ui.overscroll;

public interface IOverScrollUpdateListener {
    void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset);
}
