// Stand-in for the overscroll-decor library (me.everything:overscroll-decor-android), which the
// registry does not serve; written from the app's callers.
package me.everything.android.ui.overscroll.adapters;

import android.view.View;
import android.widget.HorizontalScrollView;

public class HorizontalScrollViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
    protected final HorizontalScrollView view;

    public HorizontalScrollViewOverScrollDecorAdapter(HorizontalScrollView view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public boolean isInAbsoluteStart() {
        return !view.canScrollHorizontally(-1);
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return !view.canScrollHorizontally(1);
    }
}
