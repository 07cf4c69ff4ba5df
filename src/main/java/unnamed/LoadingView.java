/*
 * Counts overlapping loading requests against one lazily built overlay view. The overlay is added
 * to the parent when a show arrives and removed when the count returns to zero.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * A progress overlay laid over a screen's root view group. Each showLoading is matched by a
 * hideLoading; the overlay stays until the last one, and abort takes it off at once.
 */
public class LoadingView {

    private final ViewGroup parent;
    private FrameLayout overlay;
    /**
     * Number of showLoading calls not yet matched by a hide; never below 0.
     */
    private int showCount = 0;

    public LoadingView(@NonNull ViewGroup parent) {
        this.parent = parent;
    }

    public void showLoading() {
        showCount++;
        if (overlay == null) {
            overlay = new FrameLayout(parent.getContext());
            // Clickable so touches do not reach the screen underneath while loading.
            overlay.setClickable(true);
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            overlay.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // Re-adds the overlay when an earlier hide or abort took it out, and does not add it twice
        // while it is up.
        if (overlay.getParent() == null) {
            parent.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void hideLoading() {
        // Extra hides keep the count at 0. E.g. two shows then three hides end at 0: the overlay
        // is removed on the second hide, and the third changes nothing.
        if (showCount > 0) {
            showCount--;
        }
        if (showCount == 0) {
            removeOverlay();
        }
    }

    public boolean isShowing() {
        // Reports attachment, not the count, so it is false after abort even if shows were
        // pending.
        return overlay != null && overlay.getParent() != null;
    }

    public void abort() {
        showCount = 0;
        removeOverlay();
    }

    private void removeOverlay() {
        // Removes the overlay only while it is still this parent's child, so an overlay that was
        // never added is left alone.
        if (overlay != null && overlay.getParent() == parent) {
            parent.removeView(overlay);
        }
    }
}
