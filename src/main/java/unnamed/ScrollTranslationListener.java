/*
 * Slides a view along Y as a RecyclerView scrolls. Scrolling down animates it from 0 to offset,
 * scrolling up animates it back, and stopping at the top resets it. RecyclerView scroll-state
 * constants are reused as direction markers: SETTLING for down, DRAGGING for up and IDLE at the
 * top.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class ScrollTranslationListener extends RecyclerView.OnScrollListener {
    /**
     * Weak, so the listener does not keep the view alive; once it is cleared, scrolling does
     * nothing and getTranslationY returns 0.
     */
    public WeakReference<View> viewRef;
    public int offset;
    public ObjectAnimator animator;
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public ScrollTranslationListener(View view, int offset) {
        this.viewRef = new WeakReference<>(view);
        this.offset = offset;
    }

    public final void animateTranslation(ViewGroup recyclerView, View view, int dy) {
        if (view == null) {
            return;
        }

        int fromVal = 0;
        int toVal = 0;

        if (dy == 0 && !recyclerView.canScrollVertically(-1)) { // 최상단에서 멈춘 경우 원위치
            scrollState = RecyclerView.SCROLL_STATE_IDLE;
            fromVal = 0;
            toVal = 0;

        } else if (dy /4 != 0) {
            // Reached only when dy/4 is nonzero; integer division truncates toward zero, so steps
            // of 3 pixels or fewer in either direction were skipped, while dy of 5 or -4 gets
            // here.
            boolean dirY = dy > 0;
            int newScrollState = dirY ? RecyclerView.SCROLL_STATE_SETTLING : RecyclerView.SCROLL_STATE_DRAGGING;
            // An animation starts only when the direction changes, not on every scroll event.
            if (newScrollState == scrollState) {
                return;
            }

            scrollState = newScrollState;
            if (dirY) {
                fromVal = 0;
                toVal = this.offset;
            } else {
                fromVal = this.offset;
                toVal = 0;
            }

        } else{
            // dy/4 가 0인 작은 스크롤은 무시
            return;
        }

        animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromVal, toVal);
        animator.start();

    }

    public int getOffset() {
        return offset;
    }

    public int getTranslationY() {
        if (viewRef == null) {
            return 0;
        }

        final View view = viewRef.get();
        if (view == null) {
            return 0;
        }

        // Reports offset only while the last direction was down, which matches where the last
        // animation ended.
        if (scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
            return 0;
        }

        return offset;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        animateTranslation(recyclerView, viewRef.get(), dy);
    }
}
