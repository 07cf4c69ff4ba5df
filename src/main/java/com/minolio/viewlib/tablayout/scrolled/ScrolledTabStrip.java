package com.minolio.viewlib.tablayout.scrolled;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.ResourceIds;
import unnamed.TabSelectedListener;
import unnamed.TabItem;

public class ScrolledTabStrip extends LinearLayout {
    /**
     * Keyed by TabItem id; adding a second tab with the same id replaces the map entry while both
     * views stay in the strip.
     */
    public Map<String, View>    tabViews = new HashMap<>();
    public View                 selectedTabView;
    public TabSelectedListener  tapSelectedListener;

    /**
     * Static entry point used by the click listener so every tap goes through selectTabView with
     * clicked true.
     */
    public static void onTabClick(ScrolledTabStrip tabStrip, View tabView, boolean clicked) {
        tabStrip.selectTabView(tabView, clicked);
    }

    /**
     * View를 탭 영역에 추가
     *
     * @param tabView 추가할 View
     * @param tabItem tabView에 매핑된 TabItem
     * @param extraData 탭 선택시 전달될 추가 정보
     */
    public void addTab(View tabView, TabItem tabItem, Object extraData) {
        if (tabView == null || tabItem == null) {
            return;
        }
        // Position is the child count at add time, so it matches getChildAt only while no other
        // children are added or removed.
        tabView.setTag(ResourceIds.scrolledtabstip_tabview_position, getChildCount());
        tabView.setTag(ResourceIds.scrolledtabstip_tabview_tabitem, tabItem);
        tabView.setTag(ResourceIds.scrolledtabstip_tabview_extradata, extraData);
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(ScrolledTabStrip.this, v, true);
            }
        });

        tabViews.put(tabItem.getTabItemId(), tabView);

        final LayoutParams tabLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(tabView, tabLayoutParams);
    }

    /**
     *  StretchTabLayout에서 주석 참고(StretchTabLayout.selectTabView)
     */
    public final void selectTabView(View tabView, boolean clicked) {
        // Reselecting the current tab skips the unselect and setSelected steps but still fires
        // onTabSelected below when clicked.
        if (selectedTabView != tabView) {
            if (selectedTabView != null) {
                selectedTabView.setSelected(false);
                // The unselect callback fires only for clicked selections; programmatic default
                // selection changes state silently.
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
     * 현재 상택된 탭을 TabItem 형태로 반환(ViewPager에서 사용시 TabItem을 기반으로 이동가능)
     *
     * @return 선택된 탭의 TabItem
     */
    public TabItem getSelectedTabItem() {
        // Throws NullPointerException when nothing is selected, for example before any tab is
        // selected or after removeTabs.
        return (TabItem) selectedTabView.getTag(ResourceIds.scrolledtabstip_tabview_tabitem);
    }

    /**
     * 현재 선택된 탭의 포지션 반환
     */
    public int getSelectedTabPosition() {
        // Unboxing the Integer tag also throws when selectedTabView is null.
        return (int) selectedTabView.getTag(ResourceIds.scrolledtabstip_tabview_position);
    }

    public View getSelectedTabView() {
        return selectedTabView;
    }

    /**
     * 탭의 내용을 모두 제거
     */
    public void removeTabs() {
        // The selection is cleared without setSelected(false) or an unselect callback, since the
        // views are being discarded.
        selectedTabView = null;
        tabViews.clear();
        removeAllViews();
    }

    /**
     * 특정 포지션에 있는 탭을 선택된 상태로 설정(리스너는 호출되지 않음)
     *
     * @param position 선택할 탭의 포지션
     */
    public void setDefaultSelectedTab(int position) {
        // Only the upper bound is checked; a negative position reaches getChildAt, which returns
        // null, and selectTabView then fails on setSelected.
        if (getChildCount() <= position) {
            return;
        }
        selectTabView(getChildAt(position), false);
    }

    /**
     * 특정 포지션에 있는 탭을 상태로 설정. 설정된 리스너가 호출됨.
     *
     * @param position 선택할 탭의 포지션
     */
    public void setSelectedTab(int position) {
        if (getChildCount() <= position) {
            return;
        }
        selectTabView(getChildAt(position), true);
    }

    /**
     * 특정 태그를 가지고 있는 탭 선택. setTapSelectedListener로 등록된 리스너는 호출되지 않음.
     *
     * @param tag 선택할 탭의 태그
     */
    public void setDefaultSelectedTab(String tag) {
        // Unknown tags are ignored and the current selection stays unchanged.
        if (!tabViews.containsKey(tag)) {
            return;
        }

        selectTabView(tabViews.get(tag), false);
    }

    /**
     * 특정 태그를 가지고 있는 탭 선택. setTapSelectedListener로 등록된 리스너가 호출됨.
     *
     * @param tag 선택할 탭의 태그
     */
    public void setSelectedTab(String tag) {
        if (!tabViews.containsKey(tag)) {
            return;
        }

        selectTabView(tabViews.get(tag), true);
    }

    /**
     * 탭을 선택했을때 이벤트를 받을 리스너 설정
     *
     * @param listener 등록할 리스너
     */
    public void setTapSelectedListener(TabSelectedListener listener) {
        tapSelectedListener = listener;
    }

    public ScrolledTabStrip(Context context) {
        this(context, null);
    }

    public ScrolledTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrolledTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
