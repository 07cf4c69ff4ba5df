/*
 * Builds every view of the fragment from a shared app bar layout: onCreateView inflates the
 * container layout, optionally wires the floating app bar, places the subclass's content view into
 * its content container, wraps everything in a full-size RelativeLayout and then attaches the app
 * bar listener. A FloatingFilterController is created per view from the fragment-long scroll
 * tracker and the app bar, and is dropped with the view. Subclasses choose the RecyclerView that
 * drives the floating behavior through updateTargetRecyclerView, which ignores a repeated id until
 * the view is destroyed.
 */
package com.minolio.base.presentation.variablemenu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.appbar.view.AppBarViewLiveKt;
import com.minolio.base.presentation.appbar.view.AppBarViewProgress;
import com.minolio.base.presentation.appbar.view.containter.AppBarFloatingContainer;

import kotlin.Unit;

import unnamed.AppbarClickListener;
import unnamed.FloatingFilterController;
import unnamed.RecyclerScrollTracker;
import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * Fragment that wraps its content view with the floating GNB app bar.
 */
public abstract class MallMenuAppbarFragment extends BaseFragment {

    public AppBarFloatingContainer appBarContainer;
    public AppBarFloatingContainer floatingAppBarContainer;
    public AppBarViewLiveKt liveAppBarView;
    public ViewGroup contentContainer;
    public ConstraintLayout floatingLayout;
    public FloatingFilterController floatingPresenter;
    /**
     * Created once per fragment instance and shared by every controller built for later views; its
     * target is replaced through updateTargetRecyclerView.
     */
    public RecyclerScrollTracker scrollTracker = new RecyclerScrollTracker(null);
    /**
     * Id of the RecyclerView currently tracked; null means none has been set for the current view.
     */
    public Integer recyclerTargetId = null;

    /**
     * Reads the field at click time, so the listener still reaches a controller created after the
     * listener itself was set.
     */
    public static FloatingFilterController getFloatingPresenter(MallMenuAppbarFragment fragment) {
        return fragment.floatingPresenter;
    }

    private void initAppBar(View view) {
        // Gnb Header AppBar를 설정한다.
        appBarContainer = view.findViewById(ViewIds.mainAppBar);
        appBarContainer.setVisibility(View.VISIBLE);

        floatingAppBarContainer = appBarContainer.findViewById(ViewIds.mainAppBar);
        floatingLayout = floatingAppBarContainer.findViewById(ViewIds.layout_floating);
        liveAppBarView = floatingAppBarContainer.findViewById(ViewIds.appbar_floating_live);

        setupFloatingLayout(floatingLayout);
    }

    private void addContentView(View view, View contentView) {
        contentContainer = view.findViewById(ViewIds.contentContainer);
        contentContainer.addView(contentView);
    }

    /**
     * Returns null because the Kotlin updateLayoutParams block expects Unit and its result is not
     * used; params that are not ConstraintLayout params are left untouched.
     */
    public static Unit anchorLiveBelowSpace(Space space, ViewGroup.LayoutParams params) {
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
            layoutParams.bottomToTop = space.getId();
            // Pins the live view's bottom to the top of the anchor space and reuses the
            // gone-bottom margin as its normal bottom margin.
            layoutParams.bottomMargin = layoutParams.goneBottomMargin;
        }
        return null;
    }
    private void setupFloatingLayout(ConstraintLayout floating) {
        // Remove the progress bar from the floating layout
        AppBarViewProgress floatingProgress = floating.findViewById(ViewIds.vFloatingProgress);
        floating.removeView(floatingProgress);

        // Constrain the live view to the live anchor space
        Space sLiveAnchor = floating.findViewById(ViewIds.sLiveAnchor);
        ViewKt.updateLayoutParams(liveAppBarView, params -> anchorLiveBelowSpace(sLiveAnchor, params));
    }
    private void setupAppBarListener() {
        // When useAppBar is false, neither listener nor controller is created, so
        // floatingPresenter stays null.
        if (useAppBar()) {
            appBarContainer.setAppBarEventListener(new AppbarClickListener.AppbarClickAdapter() {
                @Override
                public void onAppbarGoBackClick() {
                    MallMenuAppbarFragment.this.onBackPressed();
                }

                @Override
                public void onAppbarTopClick() {
                    MallMenuAppbarFragment.this.onTopClick();
                    MallMenuAppbarFragment.getFloatingPresenter(MallMenuAppbarFragment.this).onTopClick();
                }
            });

            // Creates one controller per view, bound to the current app bar; it is released in
            // onDestroyView while the tracker is kept.
            if(floatingPresenter == null) {
                floatingPresenter = new FloatingFilterController(scrollTracker, appBarContainer);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the controller lets the next view build a fresh one bound to its own app bar;
        // clearing the id lets the next updateTargetRecyclerView call apply even with the same id.
        floatingPresenter = null;
        recyclerTargetId = null;
    }

    public abstract void onTopClick();

    public void setFloatingTopVisible(Boolean visible) {
        appBarContainer.setFloatingTopVisible(visible);
    }

    public AppBarFloatingContainer getAppBar() {
        return appBarContainer;
    }

    @SuppressLint("ResourceType")
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // AppBar를 사용하기 위한 레이아웃 XML을 로드한다.
        ViewGroup appBarView = (ViewGroup) inflater.inflate(LayoutIds.common_gnb_appbar_container, container, false);

        if (useAppBar()) {
            initAppBar(appBarView);
        }

        // The app bar layout is passed as the container the subclass may inflate against, and the
        // returned view is then added to the content container.
        addContentView(appBarView, onCreateContentView(inflater, appBarView, savedInstanceState));

        // RelativeLayout으로 감싸준다.
        RelativeLayout resultLayout = new RelativeLayout(getContext());
        resultLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        resultLayout.addView(appBarView);

        // Must follow initAppBar, because both the listener and the controller are bound to
        // appBarContainer.
        setupAppBarListener();

        return resultLayout;
    }

    /**
     * 하위 Fragment에서 목표 RecyclerView를 설정하도록 요청합니다.
     */
    public void updateTargetRecyclerView(RecyclerView targetRecyclerView, Integer id, Boolean isActiveTop) {
        // id must not be null. A repeated id returns early: with recyclerTargetId 5, a second call
        // with 5 changes neither the top flag nor the tracked view. The call also needs a
        // controller, so it only works after onCreateView with the app bar in use.
        if (id.equals(recyclerTargetId)) {
            return;
        }
        recyclerTargetId = id;
        floatingPresenter.setIsActiveTop(isActiveTop);
        scrollTracker.updateTarget(targetRecyclerView);
    }

    /**
     * Appbar 사용 O/X 여부
     *
     * @return the boolean
     */
    public boolean useAppBar() {
        // Subclasses return false to skip app bar setup; the container layout and content are
        // still built.
        return true;
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    /**
     * Get Fragment's Content View
     *
     * @return the view
     */
    @NonNull
    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
