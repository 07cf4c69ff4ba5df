/*
 * Contract for a screen that supplies sticky views by index, along with their heights and a scroll
 * listener. It also keeps a key-blocking flag for each index and an emphasis view mode.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface StickyViewHost {
    View createAboveRootView(Activity activity);

    boolean getEmphasisViewMode();

    View getStickyView(int index, String title);

    int getStickyViewHeight(int index);

    SpecialStickyHelper.StickyScrollListener getStickyViewScrollListener();

    void initStickyPosition(int index);

    boolean isKeyBlocked(int index);

    void setEmphasisViewMode(boolean emphasisMode);

    void setKeyBlocking(int index, boolean value);

    void updateStickyView(int indexFrom, String title, Object... data);
}
