/*
 * A horizontal tab RecyclerView that starts with either an opaque white or a transparent
 * background and never shows overscroll effects. The transparent flag fixed at construction also
 * decides, in setToTextMode, whether the scroll-hint decoration is added along with the spacing.
 * The selection and item methods look up the current adapter on every call, so swapping adapters
 * takes effect immediately. The WithScroll variants pair adapter selection with the base class's
 * smoothScrollToCenter.
 */
package com.minolio.base.presentation.productlist.specialstore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.tab.base.CenterScrollableRecyclerView;

import java.util.ArrayList;

import unnamed.DrawableIds2;
import unnamed.ListItem2;
import unnamed.TabScrollDecoration;
import unnamed.SpacingItemDecoration2;
import unnamed.TabAdapter2;
import unnamed.TabItem;

/**
 * Horizontal tab RecyclerView. Selection calls are forwarded to the adapter only when it is a
 * TabAdapter2; otherwise they are no-ops, and queries return -1 or null.
 */
public class SpecialSwipeTabLayout extends CenterScrollableRecyclerView {

    /**
     * Spacing handed to SpacingItemDecoration2 in setToTextMode and exposed through getDividerDp.
     */
    public final int dividerDp = 5;
    public final int initialColor = 0xffffffff;
    /**
     * Stays white until transparent mode or setBgColor changes it.
     */
    public int backgroundColor = initialColor;
    public boolean transparent = false;

    public SpecialSwipeTabLayout(Context context, boolean transparent) {
        this(context, null, transparent);
    }

    public SpecialSwipeTabLayout(Context context, @Nullable AttributeSet attrs, boolean transparent) {
        this(context, attrs, 0, transparent);
    }

    public SpecialSwipeTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean transparent) {
        super(context, attrs, defStyleAttr);
        applyBackgroundMode(transparent);
    }

    /**
     * Passing false does not reset backgroundColor to initialColor, so a colour set earlier by
     * setBgColor, such as red, stays red; 0x00ffffff has zero alpha and is fully transparent.
     */
    public final void applyBackgroundMode(boolean transparent) {
        this.transparent = transparent;
        if (transparent) backgroundColor = 0x00ffffff;
        setBackgroundColor(backgroundColor);
        setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    }

    /**
     * item 의 divider dp 를 가져온다.
     */
    public int getDividerDp() {
        return dividerDp;
    }

    /**
     * RecyclerView 의 가로/세로를 가져온다.
     */
    @Override
    public int getOrientation() {
        return RecyclerView.HORIZONTAL;
    }

    public void setToImageMode() {
        removeExtraDecorations();
    }

    /**
     * addItemDecoration appends, so each call stacks another set of decorations; transparent tabs
     * get only the spacing.
     */
    public void setToTextMode() {
        if (!transparent) {
            // Both scroll drawables are loaded through the application context with the theme-less
            // Resources.getDrawable overload.
            addItemDecoration(new TabScrollDecoration(
                    SsgApplication.getContext().getResources().getDrawable(DrawableIds2.str_all_ic_tabscrollback),
                    SsgApplication.getContext().getResources().getDrawable(DrawableIds2.str_all_ic_tabscroll)));
        }
        addItemDecoration(new SpacingItemDecoration2(dividerDp));
    }

    public void setBgColor(int bgColor) {
        backgroundColor = bgColor;
        setBackgroundColor(backgroundColor);
    }

    @Override
    public void setItems(ArrayList<ListItem2> items) {
        // Items are silently dropped when the adapter is not a TabAdapter2.
        Adapter adapter = super.getAdapter();
        if (adapter instanceof TabAdapter2)
            ((TabAdapter2) adapter).setItems(items);
    }

    @Override
    public int getItemCount() {
        // Unlike the other overrides, this has no type check and needs an adapter: with none set,
        // getAdapter returns null and this throws NullPointerException.
        return super.getAdapter().getItemCount();
    }

    @Override
    public void setSelectedItemById(String id) {
        Adapter adapter = super.getAdapter();
        if (adapter instanceof TabAdapter2)
            ((TabAdapter2) adapter).setSelectedItemById(id);
    }

    @Override
    public void setSelectedItemByIdWithScroll(String id) {
        Adapter adapter = super.getAdapter();
        if (adapter instanceof TabAdapter2)
            ((TabAdapter2) adapter).setSelectedItemById(id);

        // When getSelectedPosition reports -1, for example with an adapter that is not a
        // TabAdapter2, no scroll happens.
        if (getSelectedPosition() != -1)
            smoothScrollToCenter(getSelectedPosition());
    }

    @Override
    public void setSelectedPosition(int position) {
        Adapter adapter = super.getAdapter();
        if (adapter instanceof TabAdapter2)
            ((TabAdapter2) adapter).setSelectedPosition(position);
    }

    @Override
    public void setSelectedPositionWithScroll(int position) {
        Adapter adapter = super.getAdapter();
        if (adapter instanceof TabAdapter2)
            ((TabAdapter2) adapter).setSelectedPosition(position);
        // Scrolls even when the adapter is not a TabAdapter2, so the view can move while the
        // selection stays unchanged.
        smoothScrollToCenter(position);
    }

    @Override
    public int getSelectedPosition() {
        // -1 is the "no selection" value that setSelectedItemByIdWithScroll checks before
        // scrolling.
        Adapter adapter = super.getAdapter();
        if (adapter instanceof TabAdapter2)
            return ((TabAdapter2) adapter).getSelected();
        else
            return -1;
    }

    @Override
    public TabItem getSelectedItem() {
        Adapter adapter = super.getAdapter();
        if (adapter instanceof TabAdapter2)
            return ((TabAdapter2) adapter).getSelectedItem();
        else
            return null;
    }

    @Override
    public TabItem getItem(int position) {
        Adapter adapter = super.getAdapter();
        if (adapter instanceof TabAdapter2)
            return ((TabAdapter2) adapter).getItem(position);
        else
            return null;
    }

}
