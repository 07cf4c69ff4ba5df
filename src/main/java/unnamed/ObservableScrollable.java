/*
 * Contract for scrollable views that notify any number of ScrollEventListener2 callbacks, scroll
 * to a given y, report the current y, and accept a ViewGroup for touch interception.
 */
package unnamed;

import android.view.ViewGroup;

public interface ObservableScrollable {
    public static final int UPDOWN_SKIP_DISTANCE_DP = 40;

    public static final double FLICKING_SPEED = 3;

    @Deprecated
    void setScrollViewCallbacks(ScrollEventListener2 callbacks);

    /**
     * コールバックを追加する。
     */
    void addScrollViewCallbacks(ScrollEventListener2 callbacks);

    /**
     * コールバックを削除する。
     */
    void removeScrollViewCallbacks(ScrollEventListener2 callbacks);

    void clearScrollViewCallbacks();

    void scrollVerticallyTo(int y);

    int getCurrentScrollY();

    void setTouchInterceptionViewGroup(ViewGroup viewGroup);
}
