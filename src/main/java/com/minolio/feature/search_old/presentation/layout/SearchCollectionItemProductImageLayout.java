/*
 * Makes a RelativeLayout square by measuring it with an exact height equal to the width it is
 * offered.
 */
package com.minolio.feature.search_old.presentation.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

/**
 * 상품 사진 layout
 */

public class SearchCollectionItemProductImageLayout extends RelativeLayout {
    public SearchCollectionItemProductImageLayout(Context context) {
        super(context);
    }

    public SearchCollectionItemProductImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchCollectionItemProductImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public SearchCollectionItemProductImageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is replaced by EXACTLY the width spec's size, so an offer 360 pixels
        // wide yields a height of 360 pixels, whatever height the parent allows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)); // 정사각형으로
    }
}
