/*
 * Both header copies come lazily from the provider and are cached in fields. On each scroll event
 * the listener compares the in-list copy's window position with the list's, then shows or hides
 * the pinned copy. createAboveView has to be called before scrolling has any effect, because the
 * listener returns early while aboveView is null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * StickyHeaderHelper over a StickyHeaderViewProvider: the provider makes both copies of the
 * header; the pinned copy is shown while the in-list copy is above the list's top edge (or has
 * been recycled away), and hidden again when the in-list copy comes back into view.
 */
public class StickyHeaderHelperImpl implements StickyHeaderHelper {

    public final StickyHeaderViewProvider provider;
    public View adapterView;
    public View aboveView;
    public final StickyScrollListener scrollListener = new StickyScrollListener();
    /**
     * Reused buffers for getLocationInWindow, so scroll events allocate no arrays; index 1 holds
     * the vertical position.
     */
    private final int[] listLocation = new int[2];
    private final int[] headerLocation = new int[2];

    public StickyHeaderHelperImpl(StickyHeaderViewProvider provider) {
        this.provider = provider;
    }

    @Override
    public View createAboveView(Activity activity) {
        // Made once and reused. A repeated call first detaches the view from its old parent, since
        // addView throws IllegalStateException for a view that already has one.
        if (aboveView == null) {
            aboveView = provider.createStickyHeaderView(INDEX_ABOVE);
        }
        if (aboveView.getParent() instanceof ViewGroup) {
            ((ViewGroup) aboveView.getParent()).removeView(aboveView);
        }
        aboveView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        aboveView.setVisibility(View.GONE);
        return aboveView;
    }

    @Override
    public View getAdapterView() {
        if (adapterView == null) {
            adapterView = provider.createStickyHeaderView(INDEX_ADAPTER);
        }
        return adapterView;
    }

    @Override
    public RecyclerView.OnScrollListener getStickyViewScrollListener() {
        return scrollListener;
    }

    @Override
    public void updateStickyHeaderView(int index, Object... params) {
        // The in-list copy is created here if needed and is always refreshed; the pinned copy is
        // refreshed only once createAboveView has made it.
        provider.refreshStickyHeaderView(getAdapterView(), index, params);
        if (aboveView != null) {
            provider.refreshStickyHeaderView(aboveView, index, params);
        }
    }

    /** True while the in-list copy is not showing below the list's top edge. */
    public final boolean isAdapterViewScrolledOff(RecyclerView recyclerView) {
        if (adapterView == null || !adapterView.isAttachedToWindow() || adapterView.getHeight() == 0) {
            // Detached: recycled after scrolling away, or not laid out yet at the list's top.
            return adapterView != null && recyclerView.computeVerticalScrollOffset() > 0;
        }
        recyclerView.getLocationInWindow(listLocation);
        adapterView.getLocationInWindow(headerLocation);
        // Example: a list top at window y 200 and a header top at 150 gives true; a header top at
        // exactly 200 gives false.
        return headerLocation[1] < listLocation[1];
    }

    /**
     * Inner class, so every event reads the enclosing helper's current aboveView and adapterView.
     */
    public class StickyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (aboveView == null) {
                return;
            }
            int visibility = isAdapterViewScrolledOff(recyclerView) ? View.VISIBLE : View.GONE;
            if (aboveView.getVisibility() != visibility) {
                aboveView.setVisibility(visibility);
            }
        }
    }
}
