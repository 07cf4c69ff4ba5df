/*
 * Horizontal tab strip built on CenterScrollableRecyclerView, with an opaque background set at
 * construction. Each mode method adds item decorations without removing earlier ones. A mode adds
 * an arrow decoration built from two drawables and, for a positive space, a SpaceItemDecoration,
 * so calling several modes stacks decorations. setToImageMode trims the list down to the most
 * recently added decoration. Background color, underline and scroll listeners are passed straight
 * to RecyclerView.
 */
package com.minolio.base.presentation.common.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.tab.base.CenterScrollableRecyclerView;

import unnamed.DrawableIds;
import unnamed.SpaceItemDecoration;
import unnamed.TabScrollDecoration;
import unnamed.UnderLineDecoration;

public class CommonSwipeTabLayout extends CenterScrollableRecyclerView {
    //region init
    public static final int SWIPE_TAB_LAYOUT_HEIGHT_IN_DP = 55;

    public CommonSwipeTabLayout(Context context) {
        this(context, null);
    }

    public CommonSwipeTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The base constructor already calls getOrientation through setupLayoutManager, so
     * getOrientation here must not depend on fields of this class.
     */
    public CommonSwipeTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public final void initView() {
        //Set background color.
        setBackgroundColor(0xFFF5F5F5);
    }
    //endregion

    @Override
    public int getOrientation() {
        // The base class uses this for its LinearLayoutManager and to choose the x axis in
        // centerView.
        return LinearLayoutManager.HORIZONTAL;
    }

    /**
     * Adds only the arrow decoration, with no spacing.
     */
    public void setTripMode() {
        TabScrollDecoration decoration =
                new TabScrollDecoration(
                        SsgApplication.getContext().getResources().getDrawable(DrawableIds.cmm_all_ic_tabscrollrear_tr),
                        SsgApplication.getContext().getResources().getDrawable(DrawableIds.cmm_all_ic_tabscrollback_tr)
                );
        addItemDecoration(decoration);
    }

    public void setToTextMode() {
        // Uses a space of 5, passed unchanged to SpaceItemDecoration.
        setToTextMode(5);
    }

    /**
     * Arrow and user-define space mode black text
     */
    public void setToBlackTextMode(int space) {
        TabScrollDecoration decoration;
        decoration = new TabScrollDecoration(
                SsgApplication.getContext().getResources().getDrawable(DrawableIds.cmm_all_bl_tabscroll_l),
                SsgApplication.getContext().getResources().getDrawable(DrawableIds.cmm_all_bl_tabscroll_r)
        );
        addItemDecoration(decoration);

        // A space of 0 or less adds no spacing decoration.
        if (space > 0) {
            addItemDecoration(new SpaceItemDecoration(space));
        }
    }

    /**
     * Default arrow and default space mode black text
     */
    public void setToBlackTextMode() {
        setToBlackTextMode(5);
    }

    /**
     * Arrow and user-define space mode white text
     */
    public void setToWhiteTextMode(int space) {
        TabScrollDecoration decoration;
        decoration = new TabScrollDecoration(
                SsgApplication.getContext().getResources().getDrawable(DrawableIds.cmm_all_ic_tabscrollback_w),
                SsgApplication.getContext().getResources().getDrawable(DrawableIds.cmm_all_ic_tabscroll_w)
        );
        addItemDecoration(decoration);

        // Same rule as the black mode: spacing is added only for a positive space.
        if (space > 0) {
            addItemDecoration(new SpaceItemDecoration(space));
        }
    }

    /**
     * Default arrow and default space mode white text
     */
    public void setToWhiteTextMode() {
        setToWhiteTextMode(5);
    }

    /**
     * Arrow and user-define space mode text
     */
    public void setToTextMode(int space) {
        TabScrollDecoration decoration;
        decoration = new TabScrollDecoration(
                SsgApplication.getContext().getResources().getDrawable(DrawableIds.cmm_all_ic_tabscrollback),
                SsgApplication.getContext().getResources().getDrawable(DrawableIds.cmm_all_ic_tabscroll)
        );
        addItemDecoration(decoration);

        if (space > 0) {
            addItemDecoration(new SpaceItemDecoration(space));
        }
    }

    /**
     * Keeps only the last added decoration. For example, after setToTextMode(5) and then
     * setUnderLineColor, the arrow and spacing decorations are removed and the underline stays.
     */
    public void setToImageMode() {
        removeExtraDecorations();
    }

    public void setUnderLineColor(int color) {
        // Each call adds another underline decoration on top of the existing ones.
        UnderLineDecoration underLineDecoration = new UnderLineDecoration(1, color);
        addItemDecoration(underLineDecoration);
    }

    /**
     * set background color
     */
    public void setBgColor(int color) {
        setBackgroundColor(color);
    }


    /**
     * Listeners accumulate; each one stays registered until it is removed through RecyclerView.
     */
    public void addSwipeScrollListener(RecyclerView.OnScrollListener scrollListener) {
        addOnScrollListener(scrollListener);
    }
}
