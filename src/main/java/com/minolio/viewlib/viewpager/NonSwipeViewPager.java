/*
 * A ViewPager the user cannot swipe or drag: it never intercepts or handles touches itself, so
 * pages change only when code calls setCurrentItem, and touches go to the views inside the page.
 */
package com.minolio.viewlib.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that the user cannot swipe: pages change only through setCurrentItem (tabs,
 * buttons), and touches go to the page's own views.
 */
public class NonSwipeViewPager extends ViewPager {

    public NonSwipeViewPager(@NonNull Context context) {
        super(context);
    }

    public NonSwipeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false never takes touches from the children, so a page's buttons and lists
        // still get them.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means dragging never moves the pager, even where no child consumes the
        // touch.
        return false;
    }
}
