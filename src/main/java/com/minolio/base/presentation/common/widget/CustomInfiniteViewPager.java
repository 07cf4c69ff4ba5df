/*
 * Makes a video-capable ViewPager appear to loop by starting far into a long page range and
 * folding positions back to real pages. setCurrentItem adds an offset of real page count times
 * VALUE_ILLUSION_INFINITY, and getCurrentItem takes the index modulo the real count, so callers
 * work in real page numbers. setAdapter jumps to real page 0 through that path. pagingEnabled
 * gates all touch handling, and measureWidth lets onMeasure size the pager to its pages.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import com.video.view.VideoViewPager;

import unnamed.DisplayUtils;
import unnamed.InfinitePagerAdapter;
import unnamed.LoopingPagerAdapter;
import unnamed.VideoEventHelper;
import unnamed.VideoItemConfig;

@Deprecated
public class CustomInfiniteViewPager extends VideoViewPager {

    /**
     * Multiplier for the start offset: with 3 real pages the pager starts at position 300000.
     */
    public static final int VALUE_ILLUSION_INFINITY = 100000;

    /**
     * When false, both touch methods return false at once, so the pager neither intercepts nor
     * swipes.
     */
    public boolean pagingEnabled = true;
    /**
     * Screen width captured once in the constructor; onMeasure uses it as the width cap.
     */
    public int displayWidth = 0;
    public boolean measureWidth = false;

    public void setMeasureWidth(boolean measureWidth) {
        this.measureWidth = measureWidth;
    }

    public CustomInfiniteViewPager(Context context) {
        this(context, null);
    }

    public CustomInfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.displayWidth = DisplayUtils.getDisplayWidth(context);
    }

    public void setPagingEnabled() {
        this.pagingEnabled = true;
    }

    public void setPagingDisabled() {
        this.pagingEnabled = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The pager is sized to its pages. Height is the largest positive layout height, and width
        // is the sum of positive layout widths plus one page margin per gap, capped at the display
        // width minus the parent's horizontal padding. Two 300-pixel pages with a 20-pixel margin
        // give 620, under a cap of 1080 - 32 = 1048. Both specs become EXACTLY.
        if (measureWidth && getChildCount() > 0) {
            int width = 0;
            int height = 0;

            int childHeight = 0;
            int childWidth = 0;

            for (int i = 0; i < getChildCount(); i++) {
                ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();

                // A child without layout params ends the scan; the pages before it still count.
                if (params == null) break;
                childHeight = params.height;
                childWidth = params.width;

                if (childHeight > height) {
                    height = childHeight;
                }

                if (childWidth > 0) {
                    width += childWidth;
                }
            }

            width += (getChildCount() - 1) * getPageMargin();

            ViewParent parent = getParent();
            int parentPaddingWidth = displayWidth;

            if (parent != null) {
                View pagerParent = (View) parent;
                parentPaddingWidth = displayWidth - pagerParent.getPaddingLeft() - pagerParent.getPaddingRight();
            }

            width = parentPaddingWidth < width ? parentPaddingWidth : width;

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);

        int currentPosition = 0;
        // Jumps to the start, which setCurrentItem maps to the offset position; skipped when the
        // adapter is null.
        if (getAdapter() != null && getAdapter().getCount() > 0) {
            setCurrentItem(currentPosition, false);
        }
    }

    @Override
    public int getCurrentItem() {
        // Maps the raw position back to a real page: 300001 with 3 real pages gives 1. Small
        // infinite adapters, and looping adapters with at most one page, return the raw index.
        int index = super.getCurrentItem();

        if (getAdapter() instanceof InfinitePagerAdapter) {
            InfinitePagerAdapter adapter = (InfinitePagerAdapter) getAdapter();
            if (adapter.getCount() <= adapter.getDefaultPagerCount()) {
                return super.getCurrentItem();
            }
            return index % adapter.getRealCount();
        } else if (getAdapter() instanceof LoopingPagerAdapter) {
            if (getAdapter().getCount() <= 1) {
                return super.getCurrentItem();
            }
            return index % ((LoopingPagerAdapter) getAdapter()).getRealCount();
        }
        return super.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (this.getAdapter() instanceof InfinitePagerAdapter) {
            if (getAdapter().getCount() <= ((InfinitePagerAdapter) getAdapter()).getDefaultPagerCount()) {
                super.setCurrentItem(item, smoothScroll);
                return;
            }
        }
        // Except for small infinite adapters, every call lands at the offset plus item modulo the
        // adapter count, with smooth scrolling forced off; for a plain adapter the offset is 0, so
        // the item is only wrapped.
        super.setCurrentItem(getOffsetAmount() + (item % getAdapter().getCount()), false);
    }

    /**
     * Returns the real count times the multiplier for looping adapters and for infinite adapters
     * above their default count. Smaller infinite adapters get the adapter count, and any other
     * adapter gets 0.
     */
    private int getOffsetAmount() {
        if (getAdapter() instanceof InfinitePagerAdapter) {
            InfinitePagerAdapter infAdapter = (InfinitePagerAdapter) getAdapter();
            if (infAdapter.getCount() <= infAdapter.getDefaultPagerCount()) {
                return infAdapter.getCount();
            }
            int ret = infAdapter.getRealCount() * VALUE_ILLUSION_INFINITY;
            return ret;
        } else if (getAdapter() instanceof LoopingPagerAdapter) {
            int ret = ((LoopingPagerAdapter) getAdapter()).getRealCount() * VALUE_ILLUSION_INFINITY;
            return ret;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // IllegalArgumentException from ViewPager is printed and reported as no intercept,
            // while onTouchEvent below catches any exception.
            return this.pagingEnabled ? super.onInterceptTouchEvent(ev) : false;
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return this.pagingEnabled ? super.onTouchEvent(ev) : false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setAdapter(PagerAdapter adapter, boolean useInfiniteScroll) {
        // Calls VideoViewPager's setAdapter directly, skipping the jump to the offset start that
        // the one-argument override performs.
        super.setAdapter(adapter);
    }

    @Override
    public void onErrorVideo(VideoItemConfig videoItem) {
        VideoEventHelper.onErrorVideo(this, videoItem);
    }

    @Override
    public void onVideoCompleted(VideoItemConfig videoItem) {
        VideoEventHelper.onVideoCompleted(this, videoItem);
    }
}
