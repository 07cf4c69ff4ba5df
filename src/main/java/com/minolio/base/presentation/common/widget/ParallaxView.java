/*
 * Shifts this layout vertically by a small fraction of its distance from a fixed reference height
 * in the window, producing a parallax lag as the screen scrolls. A scroll-changed listener is
 * added on attach and removed on detach. On every scroll of the view tree it calls
 * updateTranslation, which reads the on-screen position and sets translationY.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.minolio.base.SsgApplication;

import unnamed.DisplayUtils;

public class ParallaxView extends RelativeLayout {

    /**
     * Reused buffer for getLocationInWindow; index 1 holds the top in window pixels.
     */
    public int[] location = new int[2];
    public float parallaxFactor = 0.04F;
    /**
     * Static, so every instance shares one value, recomputed by each constructor.
     */
    public static int maxOffset;
    public ViewTreeObserver.OnScrollChangedListener scrollChangedListener = () -> updateTranslation();

    public final void initMaxOffset(Context context) {
        maxOffset = DisplayUtils.dpToPx(SsgApplication.getContext(), 556);
    }

    public ParallaxView(@NonNull Context context) {
        super(context);
        initMaxOffset(context);
    }

    public ParallaxView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initMaxOffset(context);
    }

    public ParallaxView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMaxOffset(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ParallaxView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initMaxOffset(context);
    }

    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            updateTranslation();
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    public final void updateTranslation() {
        getLocationInWindow(location);
        // The translation is proportional to how far the top sits from maxOffset: with maxOffset
        // 1000 px and parallaxFactor 0.04, a top at 500 px gives (500 - 1000) * 0.04 = -20 px.
        setTranslationY((location[1] - maxOffset) * parallaxFactor);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is tied to attachment, so a detached view stops updating and the observer
        // does not keep a reference to it.
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
    }
}
