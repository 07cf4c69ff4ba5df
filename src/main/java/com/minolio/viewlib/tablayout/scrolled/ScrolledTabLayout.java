package com.minolio.viewlib.tablayout.scrolled;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.TabSelectedListener;
import unnamed.TabItem;
import unnamed.SelectableTabLayout;

/**
 * 스크롤이 되는 탭 레이아웃
 */
public class ScrolledTabLayout extends HorizontalScrollView implements SelectableTabLayout {
    public ScrolledTabStrip tabStrip;

    public static void scrollToTab(ScrolledTabLayout layout, View tab) {
        layout.scrollToView(tab);
    }

    public static int dpToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * {@inheritDoc}
     * View를 탭 영역에 추가
     *
     * @param tabView 추가할 View
     * @param tabItem tabView에 매핑된 TabItem
     */
    @Override
    public void addTab(@NonNull View tabView, @NonNull TabItem tabItem) {
        tabStrip.addTab(tabView, tabItem, null);
    }

    /**
     * {@inheritDoc}
     * View를 탭 영역에 추가
     *
     * @param tabView   추가할 View
     * @param tabItem   tabView에 매핑된 TabItem
     * @param extraData 탭 선택시 전달될 추가 정보
     */
    @Override
    public void addTab(@NonNull View tabView, @NonNull TabItem tabItem, @Nullable Object extraData) {
        tabStrip.addTab(tabView, tabItem, extraData);
    }

    /**
     * 입력된 탭이 화면 가운데 위치할 수 있도록 스크롤 설정
     *
     * @param tab 탭 View
     */
    public final void scrollToView(View tab) {
        if (tab == null) {
            return;
        }
        // Centers the tab against the screen width, not this view's own width, so the result is
        // only centered when the layout spans the full screen. Example: screen 1080, tab left 900,
        // width 200 gives 900 - 540 + 100 = 460.
        int scrollAmount = (tab.getLeft()) - (getScreenWidth(getContext()) / 2) + (tab.getWidth() / 2);
        // HorizontalScrollView clamps the target, so a negative amount for tabs near the start
        // scrolls to 0.
        smoothScrollTo(scrollAmount, 0);
    }

    /**
     * 현재 선택된 탭을 TabItem 형태로 반환(ViewPager에서 사용시 TabItem을 기반으로 이동가능)
     *
     * @return 선택된 탭의 TabItem
     */
    @Override
    public TabItem getSelectedTabItem() {
        return tabStrip.getSelectedTabItem();
    }

    /**
     * 현재 선택된 탭의 포지션 반환
     */
    @Override
    public int getSelectedTabPosition() {
        return tabStrip.getSelectedTabPosition();
    }

    /**
     * 탭의 내용을 모두 제거
     */
    @Override
    public void removeTabs() {
        tabStrip.removeTabs();
    }

    /**
     * {@inheritDoc}
     * 특정 포지션에 있는 탭을 선택된 상태로 설정(리스너는 호출되지 않음)
     *
     * @param position 선택할 탭의 포지션
     */
    @Override
    public void setDefaultSelectedTab(int position) {
        tabStrip.setDefaultSelectedTab(position);
        // Scrolls to the selected view; if the position was out of range, this is the previous
        // selection, or null after removeTabs, which returns early.
        scrollToView(tabStrip.getSelectedTabView());
    }

    /**
     * 특정 태그를 가지고 있는 탭 선택. setTapSelectedListener로 등록된 리스너는 호출되지 않음.
     *
     * @param tag 선택할 탭의 태그
     */
    @Override
    public void setDefaultSelectedTab(String tag) {
        tabStrip.setDefaultSelectedTab(tag);
        scrollToView(tabStrip.getSelectedTabView());
    }


    /**
     * 탭바에 padding 설정
     *
     * @param left  left padding
     * @param right right padding
     */
    public void setPadding(int left, int right) {
        // Top and bottom come from this layout's own padding, not the strip's, so they may differ
        // from what the strip had.
        if (tabStrip != null) {
            tabStrip.setPadding(left, getPaddingTop(), right, getPaddingBottom());
        }
    }

    /**
     * Padding is forwarded to the strip instead of this scroll view. During super construction
     * tabStrip is still null, so padding applied there is dropped.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (tabStrip != null) {
            tabStrip.setPadding(left, top, right, bottom);
        }
    }

    /**
     * 특정 포지션에 있는 탭을 클릭 상태로 설정. 설정된 리스너가 호출됨.
     *
     * @param position 선택할 탭의 포지션
     */
    @Override
    public void setSelectedTab(int position) {
        tabStrip.setSelectedTab(position);
    }

    /**
     * 특정 태그를 가지고 있는 탭 선택. setTapSelectedListener로 등록된 리스너가 호출됨.
     *
     * @param tag 선택할 탭의 태그
     */
    @Override
    public void setSelectedTab(String tag) {
        tabStrip.setSelectedTab(tag);
    }

    /**
     * 탭을 선택했을때 이벤트를 받을 리스너 설정
     *
     * @param listener 등록할 리스너
     */
    @Override
    public void setTapSelectedListener(TabSelectedListener listener) {
        // The caller's listener is captured here; the strip only ever holds the wrapper, so
        // calling this again replaces both.
        TabSelectedListener selectedListener = listener;

        tabStrip.setTapSelectedListener(new TabSelectedListener() {
            @Override
            public void onTabSelected(View tabView, int position, TabItem tabItem, Object extraData) {
                // Scrolling runs before the caller's listener, for every click-driven selection,
                // including a click on the tab that is already selected.
                scrollToTab(ScrolledTabLayout.this, tabView);

                if (selectedListener != null) {
                    selectedListener.onTabSelected(tabView, position, tabItem, extraData);
                }
            }

            @Override
            public void onTabUnselected(View tabView, int position, TabItem tabItem, Object extraData) {
                if (selectedListener != null) {
                    selectedListener.onTabUnselected(tabView, position, tabItem, extraData);
                }
            }
        });
    }

    /**
     * Selects by tag without scrolling and without calling the listener, unlike
     * setDefaultSelectedTab(String).
     */
    public void setSelectedTabOnly(String tag) {
        tabStrip.setDefaultSelectedTab(tag);
    }

    /**
     * 탭의 크기 설정
     *
     * @param width  전체 가로 크기
     * @param height 전체 세로 크기
     */
    public void setSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        if (layoutParams != null) {
            layoutParams.width = width;
            layoutParams.height = height;
        } else {
            // New params are plain ViewGroup params, so parent-specific settings such as margins
            // are not carried.
            layoutParams = new ViewGroup.LayoutParams(width, height);
        }

        setLayoutParams(layoutParams);
    }

    public ScrolledTabLayout(Context context) {
        this(context, null);
    }

    public ScrolledTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrolledTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null);
    }

    public ScrolledTabLayout(Context context, AttributeSet attrs, int defStyleAttr, FrameLayout.LayoutParams layoutParams) {
        super(context, attrs, defStyleAttr);

        setHorizontalScrollBarEnabled(false);

        // Without layoutParams the default 55dp height, 12dp side padding and background are
        // applied; with them only their height is used and no padding or color is set.
        if (layoutParams == null) {
            int height = dpToPx(context, 55);

            int paddingLeft = dpToPx(context, 12);
            int paddingRight = dpToPx(context, 12);

            setBackgroundColor(0xfff5f5f5);
            tabStrip = new ScrolledTabStrip(context, attrs);
            tabStrip.setPadding(paddingLeft, getPaddingTop(), paddingRight, getPaddingBottom());
            // MATCH_PARENT width here does not stretch the strip past its content;
            // HorizontalScrollView measures its child unconstrained unless fillViewport is set.
            addView(tabStrip, FrameLayout.LayoutParams.MATCH_PARENT, height);
        } else {
            tabStrip = new ScrolledTabStrip(context, attrs);
            addView(tabStrip, FrameLayout.LayoutParams.MATCH_PARENT, layoutParams.height);
        }

        // No tabs exist yet, so this selects nothing and scrollToView receives null.
        setDefaultSelectedTab(0);
    }
}
