/*
 * Gives a pager with an unspecified height a fixed height taken from its first page. That height
 * is measured once and cached in cachedHeight for later passes.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class DynamicViewPager extends ViewPager {

    public int cachedHeight = -1;

    public DynamicViewPager(@NonNull Context context) {
        super(context);
    }

    public DynamicViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A spec of 0 is UNSPECIFIED mode with size 0; any other spec passes through unchanged.
        if (heightMeasureSpec == 0 && getChildCount() > 0) {
            // Computed only once; setting cachedHeight back to -1 forces a new measurement.
            if (cachedHeight == -1) {
                View view = getChildAt(0);
                int currentHeight = view.getHeight();
                // padding : paddingLeft + paddingRight
                int currentPadding = 0;
                PagerAdapter adapter = getAdapter();
                if (adapter != null) {
                    if (adapter.getCount() > 0 && adapter.getPageWidth(0) != 1) {
                        // 전체 화면 너비가 아니라면 양 옆에 좌우 padding 가지는 것으로 판단함
                        currentPadding = view.getPaddingLeft() + view.getPaddingRight();
                    }
                }
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.UNSPECIFIED));
                // Horizontal paddings of the pager, and of the page when pages are narrower than
                // the pager, are subtracted from the measured height. A 500-pixel page with pager
                // padding 20 + 20 and page padding 10 + 10 gives 440.
                cachedHeight = view.getMeasuredHeight() - (getPaddingLeft() + getPaddingRight() + currentPadding);
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(cachedHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
