/*
 * A WebView whose own scrolling is switched off, so its content stays at its current scroll
 * position and movement is left to whatever contains it.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class InnerWebview extends WebView {
    public InnerWebview(Context context) {
        super(context);
    }

    public InnerWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Own scrolling, flinging and over-scrolling are all suppressed.
    @Override
    public void computeScroll() {}

    @Override
    public void flingScroll(int vx, int vy) {

    }

    @Override
    public void scrollBy(int x, int y) {

    }

    @Override
    public void scrollTo(int x, int y) {

    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Returning false reports that no scroll limit was reached, and no scroll is applied.
        return false;
    }
}
