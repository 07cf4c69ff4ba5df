/*
 * Shows and hides gnbView by animating the top margin of a second view, driven by scroll gesture
 * modes. A one-shot layout listener records the measured heights, then showGnb and hideGnb each
 * lazily build one AnimatorSet and replay it on later calls. State switches to the target before
 * the animation starts, and a running animation in one direction blocks a call for the other.
 * While an animation runs an attached web view skips touches, and optional callbacks report
 * animation phases and the final offset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.minolio.viewlib.observablescrollview.ObservableWebView;

import org.jetbrains.annotations.NotNull;

public class GnbVisibilityController implements ScrollEventListener2 {
    /**
     * Its top margin is what the height animator drives, between -gnbHeight and topOffset.
     */
    public final View topMarginView;
    public final View gnbView;
    /**
     * Optional; when set, it skips touches for the duration of each show or hide animation.
     */
    public ObservableWebView webView;

    /**
     * Any value other than 0 makes showGnb and hideGnb return at once, pinning the current state.
     */
    public int gnbVisibleType = 0;
    /**
     * Height of gnbView measured at first layout, used as the top margin while shown.
     */
    public int topOffset;
    /**
     * Height of the optional gnbHeightView at first layout, or 0 when none was given; the hidden
     * margin is its negative.
     */
    public int gnbHeight;

    // 0: shown, 2: hidden
    public int state;

    /**
     * Default duration used by the no-argument showGnb and hideGnb.
     */
    public final long animDuration;

    /**
     * Built on the first showGnb and reused, so its margin range stays fixed at the topOffset and
     * gnbHeight of that moment.
     */
    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;

    public interface SlidingCallback {
        /**
         * Receives topOffset at the end of a show and 0 at the end of a hide.
         */
        void onCallbackGnbHeight(int height);
    }
    public interface StateCallback {
        // animationPhase: 1 when the animation starts, 2 when it ends
        void onGnbState(int animationPhase, int targetState);
    }

    public SlidingCallback slidingCallback;
    public StateCallback stateCallback;

    /**
     * Without a height view gnbHeight stays 0, so hiding moves the margin only down to 0.
     */
    public GnbVisibilityController(@NotNull View gnbView, @NotNull View topMarginView, long duration) {
        this(gnbView, null, topMarginView, null, duration);
    }

    public GnbVisibilityController(@NotNull View gnbView, View gnbHeightView, @NotNull View topMarginView, long duration) {
        this(gnbView, gnbHeightView, topMarginView, null, duration);
    }

    public GnbVisibilityController(@NotNull View gnbView, View gnbHeightView, @NotNull View topMarginView, @Nullable ObservableWebView webView, long duration) {

        this.gnbView = gnbView;
        this.topMarginView = topMarginView;
        this.webView = webView;
        this.animDuration = duration;
        this.state = 0;

        // Heights are 0 until the first layout pass, so measuring waits for the global layout
        // callback.
        gnbView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Keeps listening while both views still have no height; once either has one, the
                // listener removes itself so the measurement is taken only once.
                if (gnbView.getHeight() == 0 && topMarginView.getHeight() == 0) {
                    return;
                }
                gnbView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int gnbHeight = 0;
                if (gnbHeightView != null) {
                    gnbHeight = gnbHeightView.getHeight();
                }

                // Example: a 120 px gnbView and a 40 px height view give topOffset 120 and
                // gnbHeight 40, and the margin starts at 120.
                initLayoutSetting(gnbView.getHeight(), gnbHeight);
            }
        });

    }

    public int getGnbVisibleType() {
        return gnbVisibleType;
    }

    public void setGnbVisibleType(int type) {
        gnbVisibleType = type;
    }

    /**
     * Each frame writes the animated int straight to topMarginView's top margin; the endpoints are
     * fixed when the animator is built.
     */
    public final ValueAnimator createHeightAnimator(final int fromValue, final int toValue) {
        ValueAnimator animator = ValueAnimator.ofInt(fromValue, toValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyTopMargin(topMarginView, (Integer) animation.getAnimatedValue());
            }
        });
        return animator;
    }

    public void hideGnb() {
        hideGnb(this.animDuration);
    }

    /**
     * Goes through the same guards as showGnb, so it is ignored while a hide animation runs or
     * gnbVisibleType is nonzero.
     */
    public final void forceShowGnb() {
        showGnb();
    }

    /**
     * Sets the shown-state margin right away; animators already built keep their old range.
     */
    public void initLayoutSetting(int topHeight, int gnbHeight) {
        this.topOffset = topHeight;
        this.gnbHeight = gnbHeight;
        applyTopMargin(topMarginView, this.topOffset);
    }

    public final void applyTopMargin(View view, int value) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only these three LayoutParams types get the margin; any other type is set back
        // unchanged.
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).topMargin = value;
        } else if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).topMargin = value;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).topMargin = value;
        }
        // Reassigning the params is what makes the view request a new layout with the changed
        // margin.
        view.setLayoutParams(params);
    }


    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollMode2 scrollMode) {

        // UP and HIDE_VIEW hide, DOWN shows, FORCE_TOP goes through forceShowGnb; any other value,
        // null included, does nothing.
        if (scrollMode == ScrollMode2.UP) {

            hideGnb();
        } else if (scrollMode == ScrollMode2.DOWN) {

            showGnb();
        } else if (scrollMode == ScrollMode2.FORCE_TOP) {

            forceShowGnb();
        } else if (scrollMode == ScrollMode2.HIDE_VIEW) {
            hideGnb();
        }
    }

    public void setOnGnbSlidingCallback(SlidingCallback callback) {
        slidingCallback = callback;
    }

    public void setOnGnbStateCallback(StateCallback callback) {
        stateCallback = callback;
    }

    public void showGnb() {
        showGnb(animDuration);
    }

    public void showGnb(long animDuration) {

        if (gnbVisibleType != 0) {
            return;
        }

        // already shown
        if (state == 0) {
            return;
        }
        // hide 동작 중일 때는 return
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }

        AppLogger.debug("JDOE : showGnb");
        // State flips to shown before the animation starts, so a repeated call during it returns
        // at the state check, and a cancel leaves the state at shown.
        state = 0;

        if (showAnimator == null) {
            ObjectAnimator gnbAnim = ObjectAnimator.ofPropertyValuesHolder(gnbView, PropertyValuesHolder.ofFloat("", 0.0F));
            // Example: topOffset 120 and gnbHeight 40 move the margin from -40 up to 120.
            ValueAnimator heightAnim = createHeightAnimator(-gnbHeight, topOffset);
            showAnimator = new AnimatorSet();
            showAnimator.playTogether(gnbAnim, heightAnim);
            // Start blocks web view touches and reports phase 1; end unblocks, reports topOffset
            // and phase 2; cancel only unblocks, with no callbacks.
            showAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // 이동 중에는 View Scroll 동작 막기
                    if (webView != null) {
                        webView.setSkipTouch(true);
                    }
                    if (stateCallback != null) {
                        stateCallback.onGnbState(1, 0);
                    }
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 모션 종료 후에는 View Scroll 동작 열기
                    if (webView != null) {
                        webView.setSkipTouch(false);
                    }
                    if (slidingCallback != null) {
                        // Reads the field at end time, which may differ from the range the cached
                        // animator was built with.
                        slidingCallback.onCallbackGnbHeight(topOffset);
                    }
                    if (stateCallback != null) {
                        stateCallback.onGnbState(2, 0);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // 모션 종료 후에는 View Scroll 동작 열기
                    if (webView != null) {
                        webView.setSkipTouch(false);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        // Duration is reapplied on each call, so the cached set follows the argument given this
        // time.
        showAnimator.setDuration(animDuration);
        showAnimator.start();

    }

    public void hideGnb(long animDuration) {

        if (gnbVisibleType != 0) {
            return;
        }

        // already hidden
        if (2 == state) {
            return;
        }

        // A running show blocks hiding, matching the hide check in showGnb, so neither direction
        // interrupts the other.
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        AppLogger.debug("JDOE : hideGnb");

        // Set before starting for the same reason as in showGnb: repeat calls stop at the state
        // check and a cancel leaves it hidden.
        state = 2;

        if (hideAnimator == null) {

            ObjectAnimator gnbAnim = ObjectAnimator.ofPropertyValuesHolder(gnbView, PropertyValuesHolder.ofFloat("", -topOffset - gnbHeight));
            // Example: topOffset 120 and gnbHeight 40 move the margin from 120 down to -40.
            ValueAnimator heightAnim = createHeightAnimator(topOffset, -gnbHeight);

            hideAnimator = new AnimatorSet();
            hideAnimator.playTogether(gnbAnim, heightAnim);
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // 이동 중에는 View Scroll 동작 막기
                    if (webView != null) {
                        webView.setSkipTouch(true);
                    }
                    if (stateCallback != null) {
                        stateCallback.onGnbState(1, 2);
                    }
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 모션 종료 후에는 View Scroll 동작 열기
                    if (webView != null) {
                        webView.setSkipTouch(false);
                    }
                    if (slidingCallback != null) {
                        // Reports 0, not the final margin of -gnbHeight.
                        slidingCallback.onCallbackGnbHeight(0);
                    }
                    if (stateCallback != null) {
                        stateCallback.onGnbState(2, 2);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // 모션 종료 후에는 View Scroll 동작 열기
                    if (webView != null) {
                        webView.setSkipTouch(false);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
        hideAnimator.setDuration(animDuration);
        hideAnimator.start();

    }
}
