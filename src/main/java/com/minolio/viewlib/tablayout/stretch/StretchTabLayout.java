package com.minolio.viewlib.tablayout.stretch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceIds;
import unnamed.TabSelectedListener;
import unnamed.TabItem;
import unnamed.SelectableTabLayout;

/**
 * 탭 레이아웃. 탭은 가로폭을 n등분합니다.
 */
public class StretchTabLayout extends LinearLayout implements SelectableTabLayout {
    public List<View>           tabViews = new ArrayList<>();
    public View                 selectedTabView;
    public TabSelectedListener  tapSelectedListener;

    /**
     * Static entry point used by each tab's click listener so taps always go through selectTabView
     * with clicked true.
     */
    public static void onTabClick(StretchTabLayout tabStrip, View tabView, boolean clicked) {
        tabStrip.selectTabView(tabView, clicked);
    }

    /**
     * StretchTabLayout을 통해 TabView를 추가하도록 합니다.
     *
     * @param tabView 추가할 View
     * @param tabItem tabView에 매핑된 TabItem
     */
    @Override
    public void addTab(@NonNull View tabView, TabItem tabItem) {
        addTab(tabView, tabItem, null);
    }

    /**
     * StretchTabLayout을 통해 TabView를 추가하도록 합니다.
     *
     * @param tabView   추가할 View
     * @param tabItem   tabView에 매핑된 TabItem
     * @param extraData 탭 선택시 전달될 추가 정보
     */
    @Override
    public void addTab(@NonNull View tabView, TabItem tabItem, @Nullable Object extraData) {
        // Unlike the scrolled strip, a null tabItem is accepted and stored as the tag;
        // getSelectedTabItem then returns null.
        if (tabView == null) {
            return;
        }
        // Position comes from tabViews, not the child count, because spacers are also children;
        // getChildAt cannot be used to find tabs here.
        tabView.setTag(ResourceIds.scrolledtabstip_tabview_position, tabViews.size());
        tabView.setTag(ResourceIds.scrolledtabstip_tabview_tabitem, tabItem);
        tabView.setTag(ResourceIds.scrolledtabstip_tabview_extradata, extraData);
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(StretchTabLayout.this, v, true);
            }
        });

        tabViews.add(tabView);

        // A spacer goes before every tab except the first, so n tabs produce n - 1 spacers.
        // Example: 3 tabs give the order tab, spacer, tab, spacer, tab.
        if (tabViews.size() > 1) {
            addSpacer();
        }

        addView(tabView);
    }

    /**
     * 탭과 탭 사이의 간격 설정. Spacer를 탭 뷰 사이에 추가함.
     */
    public final void addSpacer() {
        View spacer = new View(getContext());
        // Weight 1 makes the spacers share the leftover width equally, which spreads the tabs
        // across the row.
        LinearLayout.LayoutParams spacerLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
        spacer.setLayoutParams(spacerLayoutParams);
        addView(spacer);
    }

    /**
     * 탭을 선택합니다. clicked가 true인 경우 등록된 리스너가 호출됩니다.
     *
     * @param tabView 선택할 탭 View
     * @param clicked 탭 클릭 이벤트 생성 여부
     */
    public final void selectTabView(View tabView, boolean clicked) {
        // Reselecting the current tab skips the unselect and setSelected steps, yet a click still
        // fires onTabSelected.
        if (selectedTabView != tabView) {
            if (selectedTabView != null) {
                selectedTabView.setSelected(false);

                // The unselect callback fires only for clicked selections, not for default
                // selection.
                if (clicked && tapSelectedListener != null) {
                    tapSelectedListener.onTabUnselected(selectedTabView, (int) selectedTabView.getTag(ResourceIds.scrolledtabstip_tabview_position), (TabItem) selectedTabView.getTag(ResourceIds.scrolledtabstip_tabview_tabitem), selectedTabView.getTag(ResourceIds.scrolledtabstip_tabview_extradata));
                }
            }

            selectedTabView = tabView;
            selectedTabView.setSelected(true);
        }

        if (clicked && tapSelectedListener != null) {
            tapSelectedListener.onTabSelected(selectedTabView, (int) selectedTabView.getTag(ResourceIds.scrolledtabstip_tabview_position), (TabItem) selectedTabView.getTag(ResourceIds.scrolledtabstip_tabview_tabitem), selectedTabView.getTag(ResourceIds.scrolledtabstip_tabview_extradata));
        }
    }

    /**
     * 현재 선택된 탭을 TabItem 형태로 반환(ViewPager에서 사용시 TabItem을 기반으로 이동가능)
     *
     * @return 선택된 탭의 TabItem
     */
    @Override
    public TabItem getSelectedTabItem() {
        // Throws NullPointerException when no tab has been selected yet or after removeTabs.
        return (TabItem) selectedTabView.getTag(ResourceIds.scrolledtabstip_tabview_tabitem);
    }

    /**
     * 현재 선택된 탭의 포지션 반환
     */
    @Override
    public int getSelectedTabPosition() {
        return (int) selectedTabView.getTag(ResourceIds.scrolledtabstip_tabview_position);
    }

    /**
     * 탭의 내용을 모두 제거
     */
    @Override
    public void removeTabs() {
        // Clearing selectedTabView first keeps the getters from reading tags of removed views;
        // removeAllViews also drops the spacers.
        selectedTabView = null;
        tabViews.clear();
        removeAllViews();
    }

    /**
     * 특정 포지션에 있는 탭을 선택된 상태로 설정(리스너는 호출되지 않음)
     *
     * @param position 선택할 탭의 포지션
     */
    @Override
    public void setDefaultSelectedTab(int position) {
        // Only the upper bound is checked; a negative position makes tabViews.get throw
        // IndexOutOfBoundsException.
        if (tabViews.size() <= position) {
            return;
        }
        selectTabView(tabViews.get(position), false);
    }

    /**
     * 특정 포지션에 있는 탭을 클릭 상태로 설정. 설정된 리스너가 호출됨.
     *
     * @param position 선택할 탭의 포지션
     */
    @Override
    public void setSelectedTab(int position) {
        if (tabViews.size() <= position) {
            return;
        }
        selectTabView(tabViews.get(position), true);
    }

    /**
     * 특정 태그를 가지고 있는 탭 선택. setTapSelectedListener로 등록된 리스너는 호출되지 않음.
     *
     * @param tag 선택할 탭의 태그
     */
    @Override
    public void setDefaultSelectedTab(String tag) {

    }

    /**
     * 특정 태그를 가지고 있는 탭 선택. setTapSelectedListener로 등록된 리스너가 호출됨.
     *
     * @param tag 선택할 탭의 태그
     */
    @Override
    public void setSelectedTab(String tag) {

    }

    /**
     * {@inheritDoc}
     *
     * @param listener 등록할 리스너
     */
    @Override
    public void setTapSelectedListener(TabSelectedListener listener) {
        tapSelectedListener = listener;
    }

    /**
     * Unlike the scrolled layout, no orientation or gravity is set, so LinearLayout's default
     * horizontal orientation lays out the tabs.
     */
    public StretchTabLayout(Context context) {
        super(context, null);
    }

    public StretchTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
