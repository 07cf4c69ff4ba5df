/*
 * Builds a screen shell from a common container layout with an optional GNB view, an optional app
 * bar, and the subclass content, either alone or under a header pinned with a ConstraintLayout.
 * The whole tree can be wrapped with an overlay. Once the tree exists, a GnbVisibilityController
 * and an AppBarScrollController are created and registered on the subclass's scrollable. The
 * fragment's own motion and scroll callbacks forward to both controllers. Subclasses supply the
 * content, header, overlay and scrollable. The app bar's top button shows the GNB, forces the app
 * bar to its top mode, and then calls onTopClick.
 */
package com.minolio.base.presentation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.minolio.base.presentation.appbar.view.containter.AppBarFloatingContainer;
import com.minolio.base.presentation.gnb.GNBView;

import unnamed.AppBarScrollController;
import unnamed.AppbarClickListener;
import unnamed.DisplayType;
import unnamed.FragmentManagerUtils;
import unnamed.GnbVisibilityController;
import unnamed.LayoutIds;
import unnamed.ObservableScrollable;
import unnamed.ScrollEventListener2;
import unnamed.ScrollMode2;
import unnamed.ShopConstants;
import unnamed.ViewIds;

/**
 * <pre>
 * Class : AbstractGnbAppbarFragment
 * Description : GNB 메뉴 존재하는 템플릿을 구성하는 최상위 Fragment
 * </pre>
 */
@Deprecated
public abstract class AbstractGnbAppbarFragment extends BaseFragment implements ScrollEventListener2, GnbVisibilityController.StateCallback {

    public static final String KEY_GNB_TYPE = "KEY_GNB_NORMAL";

    public static final String GNB_TYPE_NORMAL = "VALUE_GNB_NORMAL";

    public static final String GNB_TYPE_BLOSSOM = "VALUE_GNB_BLOSSOM";

    public AppBarFloatingContainer appBar;
    public ViewGroup contentContainer;
    public View clearWhiteLineView;
    public View gnbView;

    public View headerView;
    public GnbVisibilityController gnbSlider;

    public AppBarScrollController appBarHelper;

    /**
     * Defaults to the common display type; in this class it is only read and written through
     * getGnbType and setGnbType.
     */
    public DisplayType gnbType = new DisplayType.CommonType();

    /**
     * Final so the build order stays fixed. GNB and app bar are created first, then content (which
     * sets contentContainer), then the scroll controllers that take gnbView, appBar and
     * contentContainer, and finally updateGnb. Moving setupScrollCallbacks earlier would hand
     * those controllers null views.
     */
    @SuppressLint("ResourceType")
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with attachToRoot false; the container only supplies layout parameters, and the
        // fragment framework attaches the returned root.
        ViewGroup vPager = (ViewGroup) inflater.inflate(LayoutIds.common_gnb_appbar_container, container, false);
        if (isGnbEnabled()) {
            initGnb(vPager);
        }
        if (isAppBarEnabled()) {
            initAppBar(vPager);
        }
        View vChild = createHeaderView(inflater, container, savedInstanceState);
        headerView = vChild;

        // A null header means the content goes straight into contentContainer. Otherwise header
        // and content are stacked in a ConstraintLayout that itself becomes the content.
        if (vChild == null) {
            // 헤더 없이 컨텐츠만 추가
            addContent(vPager, onCreateContentView(inflater, vPager, savedInstanceState));
        } else {
            // List 화면 작업을 위한 상단 영역 고정 라인 적용
            headerView.setId(View.generateViewId());

            // The header was given a generated id just before this so the content can be
            // constrained below it. Clipping is turned off on both the header and the wrapper so
            // children drawn outside their bounds are not cut off.
            ConstraintLayout constraintLayout = new ConstraintLayout(getContext());
            ((ViewGroup) headerView).setClipChildren(false);
            ((ViewGroup) headerView).setClipToPadding(false);
            constraintLayout.setClipChildren(false);
            constraintLayout.setClipToPadding(false);

            ConstraintLayout.LayoutParams headerParams;
            // Reuses the header's own layout size when it has one; otherwise it fills the width
            // and wraps its height.
            if (headerView.getLayoutParams() != null) {
                headerParams = new ConstraintLayout.LayoutParams(headerView.getLayoutParams());
            } else {
                headerParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            headerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintLayout.addView(headerView, headerParams);

            // MATCH_CONSTRAINT with top pinned to the header's bottom and bottom pinned to the
            // parent makes the content fill exactly the height left under the header.
            ConstraintLayout.LayoutParams contentParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            contentParams.topToBottom = headerView.getId();
            contentParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintLayout.addView(onCreateContentView(inflater, vPager, savedInstanceState), contentParams);
            // The header was added before the content, so it would draw underneath. Bringing it to
            // the front keeps it drawn above the content.
            constraintLayout.bringChildToFront(headerView);
            addContent(vPager, constraintLayout);

        }

        View overlayView = createOverlayView(inflater, savedInstanceState);

        // With an overlay, the returned root becomes a RelativeLayout holding the container first
        // and the overlay second, so the overlay draws on top of everything.
        if (overlayView != null) {
            RelativeLayout layout = new RelativeLayout(getContext());
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            layout.addView(vPager);
            layout.addView(overlayView);

            vPager = layout;
        }
        // Fragment에 Scroll이 생긴경우 Interface를 통해서 전달되는 콜백 이벤트 등록
        setupScrollCallbacks();

        updateGnb();

        return vPager;
    }

    @Nullable
    public abstract View createOverlayView(LayoutInflater inflater, Bundle savedInstanceState);

    @Nullable
    public abstract ObservableScrollable getScrollable();

    @NonNull
    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Nullable
    public abstract View createHeaderView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract boolean hasHeaderView();

    /**
     * Controllers are built even when getScrollable returns null; they are then only driven
     * through this fragment's forwarding callbacks and the top-click handler. The header is given
     * to the GNB controller only when hasHeaderView() is true. A disabled feature leaves its
     * controller null.
     */
    private void setupScrollCallbacks() {
        ObservableScrollable scroll = getScrollable();

        if (isGnbEnabled()) {
            // GNB 메뉴 및 탭 영역의 sliding 을 위한 처리
            // ListView에 Scroll이 생기는 경우 콜백 이벤트 등록
            gnbSlider = new GnbVisibilityController(gnbView, hasHeaderView() ? getHeaderView() : null, contentContainer, ShopConstants.UPDOWN_SLIDING_DURATION);
            gnbSlider.setOnGnbStateCallback(this);
            if (scroll != null) {
                scroll.addScrollViewCallbacks(gnbSlider);
            }
        }

        if (isAppBarEnabled()) {
            appBarHelper = new AppBarScrollController(appBar);
            // ListView에 Scroll이 생기는 경우 콜백 이벤트 등록
            if (scroll != null) {
                scroll.addScrollViewCallbacks(appBarHelper);
            }
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * GNB 영역 초기화
     */
    public final void initGnb(View groupView) {
        // The GNB is a new GNBView added to the gnbLayout slot of the inflated container at full
        // width and wrapped height. clearWhiteLineView is only looked up here.
        ViewGroup vPromotion = groupView.findViewById(ViewIds.gnbLayout);
        clearWhiteLineView = groupView.findViewById(ViewIds.clearWhiteLineSupport);

        gnbView = new GNBView(getContext());
        gnbView.setVisibility(View.VISIBLE);
        vPromotion.addView(gnbView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * AppBar 초기화
     */
    private void initAppBar(View groupView) {
        // appBarClickListener is a field initializer, so it is already set by the time
        // onCreateView runs this.
        appBar = groupView.findViewById(ViewIds.mainAppBar);
        appBar.setAppBarEventListener(appBarClickListener);
        appBar.setVisibility(View.VISIBLE);
    }

    /**
     * Content 레이아웃 추가
     */
    private void addContent(View groupView, View contentView) {
        // contentContainer is looked up again on each call; onCreateView calls this once per view
        // creation.
        contentContainer = groupView.findViewById(ViewIds.contentContainer);
        contentContainer.addView(contentView);
    }

    public void goBack() {
        // Does nothing once the fragment is detached from its activity.
        if (getActivity() != null) {
            FragmentManagerUtils.back(getActivity());

        }
    }

    public abstract void onTopClick();

    /**
     * The forwarding methods check this again on every event and then use gnbSlider without a null
     * check. An override must return the same value for the fragment's lifetime that it returned
     * during onCreateView.
     */
    public boolean isGnbEnabled() {
        return true;
    }

    /**
     * Same rule as isGnbEnabled: appBarHelper is only created when this was true during
     * onCreateView, and it is used without a null check whenever this returns true.
     */
    public boolean isAppBarEnabled() {
        return true;
    }

    /**
     * Empty default for the GNB controller's state callback; subclasses override it to react to
     * GNB movement.
     */
    @Override
    public void onGnbState(int firstScroll, int translationY) {
    }

    /**
     * AppBar 뒤로가기 / Top 동작
     */
    public AppbarClickListener.AppbarClickAdapter appBarClickListener = new AppbarClickListener.AppbarClickAdapter() {

        @Override
        public void onAppbarGoBackClick() {
            goBack();
        }

        @Override
        public void onAppbarTopClick() {
            // Relies on onCreateView having run, since gnbSlider and appBarHelper are dereferenced
            // directly. The subclass hook runs last, after both bars have been reset.
            if (isGnbEnabled()) {
                gnbSlider.showGnb();
            }
            if (isAppBarEnabled()) {
                appBarHelper.onUpOrCancelMotionEvent(ScrollMode2.FORCE_TOP);
            }
            onTopClick();
        }
    };

    /**
     * AppBar 를 다시 보이게 한다.
     */
    public void showAppBar() {
        // Null before onCreateView or when the app bar is disabled, in which case this call does
        // nothing.
        if (appBarHelper == null) {
            return;
        }
        appBarHelper.showAppBar();
    }

    /**
     * GNB 를 다시 보이게 한다.
     */
    public void showGnb2() {
        // Null before onCreateView or when the GNB is disabled, in which case this call does
        // nothing.
        if (gnbSlider == null) {
            return;
        }
        gnbSlider.showGnb();
    }


    public final void updateGnb() {
        // Updates only when both the GNB and the app bar exist and the GNB view is a GNBView. The
        // local variable shadows the field only for the cast.
        if (gnbView != null && appBar != null && gnbView instanceof GNBView) {
            GNBView gnbView = (GNBView) this.gnbView;

            gnbView.updateView(getDisplayMall());
        }
    }

    public AppBarFloatingContainer getAppBar() {
        return appBar;
    }

    public View getGNBView() {
        return gnbView;
    }

    /**
     * Before layout, getHeight() is 0, so the view is measured with (0, 0), which is
     * MeasureSpec.UNSPECIFIED, to get its natural height. For example, an unlaid GNB whose content
     * wants 120px returns 120. With no GNB the result is 0.
     */
    public int getGnbHeight() {
        int gnbHeight = 0;
        if (gnbView != null) {
            gnbHeight = gnbView.getHeight();
            if (gnbHeight == 0) {
                gnbView.measure(0, 0);
                gnbHeight = gnbView.getMeasuredHeight();
            }
        }

        return gnbHeight;
    }

    @Override
    public ViewGroup getGroupView() {
        // Null until addContent has run inside onCreateView.
        return contentContainer;
    }

    /**
     * Each enabled controller receives the touch-down event. The GNB controller is always notified
     * before the app bar helper, and the same order holds for the next two callbacks.
     */
    @Override
    public void onDownMotionEvent() {
        if (isGnbEnabled()) {
            gnbSlider.onDownMotionEvent();
        }
        if (isAppBarEnabled()) {
            appBarHelper.onDownMotionEvent();
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        if (isGnbEnabled()) {
            gnbSlider.onScrollChanged(scrollY, firstScroll, dragging);
        }
        if (isAppBarEnabled()) {
            appBarHelper.onScrollChanged(scrollY, firstScroll, dragging);
        }
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollMode2 resultMode) {
        if (isGnbEnabled()) {
            gnbSlider.onUpOrCancelMotionEvent(resultMode);
        }
        if (isAppBarEnabled()) {
            appBarHelper.onUpOrCancelMotionEvent(resultMode);
        }
    }


    public DisplayType getGnbType() {
        return gnbType;
    }

    public void setGnbType(DisplayType gnbType) {
        this.gnbType = gnbType;
    }
}
