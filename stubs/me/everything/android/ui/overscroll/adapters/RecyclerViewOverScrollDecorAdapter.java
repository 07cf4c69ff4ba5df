// Stand-in for the overscroll-decor library (me.everything:overscroll-decor-android), which the
// registry does not serve; written from the app's callers.
package me.everything.android.ui.overscroll.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Adapts a RecyclerView; the ends are decided by the given Impl. */
public class RecyclerViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {

    public interface Impl {
        boolean isInAbsoluteStart();

        boolean isInAbsoluteEnd();
    }

    protected final RecyclerView recyclerView;
    protected final Impl impl;

    public RecyclerViewOverScrollDecorAdapter(RecyclerView recyclerView, Impl impl) {
        this.recyclerView = recyclerView;
        this.impl = impl;
    }

    @Override
    public View getView() {
        return recyclerView;
    }

    @Override
    public boolean isInAbsoluteStart() {
        return impl.isInAbsoluteStart();
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return impl.isInAbsoluteEnd();
    }
}
