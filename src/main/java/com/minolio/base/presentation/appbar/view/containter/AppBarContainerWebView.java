/*
 * Floating app bar overlay for a web view screen: inflating the layout binds a main bar that
 * slides vertically, top and back bubbles and a live floating view, then sets their starting
 * visibility. The main bar is shown or hidden by translationY animations gated by
 * isMainAppBarEnabled, while a keyword list built from a LayoutWebUrlItem decides which bubbles
 * appear. hideFloatingBtns and showFloatingBtns form a pair that saves and restores the bubble
 * visibilities, and setDefaultAppBarContainer resets this shared state.
 */
package com.minolio.base.presentation.appbar.view.containter;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.minolio.base.data.entity.LayoutWebUrlItem;
import com.minolio.base.presentation.appbar.view.AppBarViewBack;
import com.minolio.base.presentation.appbar.view.AppBarViewLiveKt;
import com.minolio.base.presentation.appbar.view.AppBarViewMain;
import com.minolio.base.presentation.appbar.view.AppBarViewProgress;
import com.minolio.base.presentation.appbar.view.AppBarViewTop;

import java.util.ArrayList;

import unnamed.AppbarClickListener;
import unnamed.LayoutIds;
import unnamed.LayoutWebUrlManager;
import unnamed.ShopConstants;
import unnamed.ViewIds2;

public class AppBarContainerWebView extends AppBarContainer {
    public AppBarViewMain mainView;             // 메인 AppBar
    public AppBarViewTop topView;               // Top 올리기
    public AppBarViewBack backView;             // 뒤로가기
    public AppBarViewLiveKt liveFloatingView;   // 라이브 플로팅 영역

    public ConstraintLayout floatingLayout;

    /**
     * Set by setVisibleAppBar; when false, animated show and hide calls return early, though calls
     * with a duration of 0 still move the bar.
     */
    public boolean isMainAppBarEnabled = true;  // App Bar 사용 여부

    /**
     * Visibility values captured by hideFloatingBtns and restored by showFloatingBtns; they only
     * carry meaning while isFloatingBtnsHidden is true.
     */
    public int savedTopVisibility;
    public int savedBackVisibility;
    public boolean isFloatingBtnsHidden = false;

    /**
     * When true, setVisibleTopView may change the top bubble only if layoutWebUrls holds a TOP
     * entry.
     */
    public boolean containLayoutWebUrls = false;
    public ArrayList<String> layoutWebUrls = new ArrayList<>();

    public void setContainLayoutWebUrls(boolean containLayoutWebUrls) {
        this.containLayoutWebUrls = containLayoutWebUrls;
    }

    public AppBarContainerWebView(Context context) {
        this(context, null);
    }

    public AppBarContainerWebView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarContainerWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(LayoutIds.view_appbar_container_webview, this, true);
        bindViews(view);
    }

    public final void removeProgressView(ConstraintLayout floatingLayout) {
        AppBarViewProgress progressView = floatingLayout.findViewById(ViewIds2.vFloatingProgress);
        floatingLayout.removeView(progressView);
    }

    public final void bindViews(View view) {
        floatingLayout = view.findViewById(ViewIds2.layout_floating);
        liveFloatingView = view.findViewById(ViewIds2.appbar_floating_live);
        backView = view.findViewById(ViewIds2.layout_back);
        topView = view.findViewById(ViewIds2.layout_appbar_top);

        mainView = view.findViewById(ViewIds2.layout_appbar_main);

        // The progress view is removed before the transition is installed, and the 100 ms
        // LayoutTransition then animates later visibility changes of the floating bubbles.
        removeProgressView(floatingLayout);
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(100L);
        floatingLayout.setLayoutTransition(transition);

        // A zero duration bypasses the enabled check, so the main bar starts pushed down and,
        // through animatorListener, set to GONE.
        hideMainAppBar(0);
        liveFloatingView.setVisibility(GONE);
        topView.setVisibility(GONE);
        backView.setVisibility(VISIBLE); // back은 기본으로 보여줌
    }

    public AppBarViewMain getAppBarViewMain() {
        return mainView;
    }

    /**
     * Attached only by hideMainAppBar so the bar becomes GONE once it has slid down;
     * showMainAppBar sets its own listener on the same view animator, so a finished show does not
     * hide the bar.
     */
    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mainView.setVisibility(GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    /**
     * 메인 AppBar를 보여줍니다.
     */
    public void showMainAppBar(@Nullable Animator.AnimatorListener animatorListener) {
        showMainAppBar(ShopConstants.UPDOWN_SLIDING_DURATION, animatorListener);
    }

    /**
     * 메인 AppBar를 보여줍니다.
     */
    public void showMainAppBar(long duration, @Nullable Animator.AnimatorListener animatorListener) {
        // A duration of 0 skips the enabled check, which is how setVisibleAppBar and
        // setDefaultAppBarContainer force the bar into place.
        if (duration != 0 && !isMainAppBarEnabled) {
            return;
        }

        mainView.setVisibility(VISIBLE);
        mainView.animate()
                .translationY(0)
                .setListener(animatorListener)
                .setDuration(duration)
                .withLayer()
                .start();
    }

    /**
     * 메인 AppBar를 감춥니다.
     */
    public void hideMainAppBar() {
        hideMainAppBar(ShopConstants.UPDOWN_SLIDING_DURATION);
    }

    /**
     * 메인 AppBar를 감춥니다.
     */
    public void hideMainAppBar(long duration) {
        if (duration != 0 && !isMainAppBarEnabled) {
            return;
        }

        // The bar is shifted down by its own measured height, so a 150 px tall bar gets a
        // translationY of 150.
        int height = mainView.getHeight();

        mainView.animate()
                .translationY(height)
                .setListener(animatorListener)
                .setDuration(duration)
                .withLayer()
                .start();
    }

    /**
     * floating bubble 중 Top, Back 버튼을 감춥니다.
     */
    public void hideBodyFloatingView() {
        topView.setVisibility(GONE);
        backView.setVisibility(GONE);
    }

    /**
     * Top, Back floating button을 숨기고 숨기기 전 상태를 저장합니다.
     */
    public void hideFloatingBtns() {
        // A button already hidden by an earlier call keeps its saved state.
        if (!isFloatingBtnsHidden || topView.getVisibility() != GONE) {
            savedTopVisibility = topView.getVisibility();
        }
        if (!isFloatingBtnsHidden || backView.getVisibility() != GONE) {
            savedBackVisibility = backView.getVisibility();
        }
        isFloatingBtnsHidden = true;

        topView.setVisibility(GONE);
        backView.setVisibility(GONE);
    }

    /**
     * {@link #hideFloatingBtns()} 로 숨겨졌던 floating button을 다시 보여줍니다.
     */
    public void showFloatingBtns() {
        // Does nothing unless a hide happened first; the flag is cleared here, so the next hide
        // saves the state shown then.
        if (isFloatingBtnsHidden) {
            topView.setVisibility(savedTopVisibility);
            backView.setVisibility(savedBackVisibility);
            isFloatingBtnsHidden = false;
        }
    }

    /**
     * 기본 상태의 화면으로 되돌립니다.
     */
    public void setDefaultAppBarContainer() {
        // Shows the bar at once with no listener, restores the default bubbles with back visible,
        // and clears the keyword state so setVisibleTopView acts without the TOP check again.
        showMainAppBar(0, null);
        topView.setVisibility(GONE);
        backView.setVisibility(VISIBLE);

        layoutWebUrls.clear();
        containLayoutWebUrls = false;
        isMainAppBarEnabled = true;
    }

    public void setVisibleAppBar(LayoutWebUrlItem layoutWebUrlItem) {
        // A null item shows the bar; otherwise the bar shows only when getShowYn is Y in any
        // letter case, so N, an empty string or null hide it and disable later animated moves.
        if (layoutWebUrlItem != null && !"Y".equalsIgnoreCase(layoutWebUrlItem.getShowYn())) {
            hideMainAppBar(0);
            isMainAppBarEnabled = false;
        } else {
            showMainAppBar(0, null);
            isMainAppBarEnabled = true;
        }
    }

    public void setVisibleBody(LayoutWebUrlItem layoutWebUrlItem) {
        // The combined keyword list replaces the stored one and is also read later by
        // setVisibleTopView.
        layoutWebUrls = LayoutWebUrlManager.combineList(layoutWebUrlItem);

        if (layoutWebUrls.size() > 0) {
            // Back is hidden first and shown again only when a BACK entry exists, while a TOP
            // entry hides the top bubble; an empty list hides both bubbles.
            backView.setVisibility(GONE);

            for (String compare : layoutWebUrls) {
                if ("TOP".equals(compare)) {
                    topView.setVisibility(GONE);
                } else if ("BACK".equals(compare)) {
                    backView.setVisibility(VISIBLE);
                }
            }
        } else {
            hideBodyFloatingView();
        }
    }

    public void setVisibleTopView(int visibility) {
        if (topView.getVisibility() == visibility) {
            return;
        }

        // With a keyword list in force, the top bubble changes only if the list contains TOP; an
        // empty list leaves it as it is.
        if (containLayoutWebUrls) {
            if (layoutWebUrls.size() > 0) {
                for (String compare : layoutWebUrls) {
                    if ("TOP".equals(compare)) {
                        topView.setVisibility(visibility);
                        break;
                    }
                }
            }
        } else {
            topView.setVisibility(visibility);
        }
    }

    @Override
    public void setAppBarEventListener(AppbarClickListener appBarEventListener) {
        super.setAppBarEventListener(appBarEventListener);
        // The listener is passed on to the top and back bubbles; the main bar and live view are
        // not given it here.
        topView.setAppBarEventListener(appBarEventListener);
        backView.setAppBarEventListener(appBarEventListener);
    }
}
