/*
 * Measures a LinearLayout with an exact height built from its width spec plus the pixel amount
 * DisplayUtils.dpToPx returns for 28.
 */
package com.minolio.feature.search_old.presentation.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.minolio.base.SsgApplication;

import unnamed.DisplayUtils;

/**
 * 상품 영역 layout
 */

public class SearchCollectionItemProductLayout extends LinearLayout {
    public SearchCollectionItemProductLayout(Context context) {
        super(context);
    }

    public SearchCollectionItemProductLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchCollectionItemProductLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @RequiresApi(api = 21)
    public SearchCollectionItemProductLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The amount is added to the whole width spec before getSize. The size sits in the spec's
        // low bits, so for example a width of 360 and an added 84 give a size of 444, which
        // becomes the exact height.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec + DisplayUtils.dpToPx(SsgApplication.getContext(), 28));
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)); // 높이 = 너비 + 28dp
    }
}
