/*
 * Shows a fixed 100dp-square image that plays the animated loading indicator. Construction loads
 * the animated loader drawable through FrescoImageLoader. When the view is attached to a window,
 * its animation is started if it is not already running. When the view is detached, a running
 * animation is stopped before the superclass detaches. This pairing keeps the animation from
 * running while the view is not attached to a window.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.DisplayUtils;
import com.facebook.drawee.interfaces.DraweeController;
import unnamed.DrawableIds2;
import unnamed.FrescoImageLoader;

/**
 * Fixed-size image view that plays the animated loading indicator while attached to a window.
 */
public class CommonProgressImageView extends SimpleDraweeView {

    public CommonProgressImageView(Context context) {
        this(context, null);
    }

    public CommonProgressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonProgressImageView(Context context,
                                   AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);


        loadLoadingAnimation(context, attrs);

    }

    public final void loadLoadingAnimation(Context context,
                                           AttributeSet attrs) {
        int loaderRes = DrawableIds2.cmm_all_ani_loader;

        // Loading starts in the constructor, so the controller may already exist by the time the
        // view is attached.
        FrescoImageLoader.loadImageForAnimated(this, loaderRes, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        DraweeController controller = getController();
        if (controller == null) {
            return;
        }

        // getAnimatable can be null, for example while the image is not ready yet, so it is
        // checked before being started.
        if (controller.getAnimatable() != null && !controller.getAnimatable().isRunning()) {
            controller.getAnimatable().start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        DraweeController controller = getController();
        if (controller != null) {
            // Stops only a running animation, mirroring the start condition on attach.
            if (controller.getAnimatable() != null && controller.getAnimatable().isRunning()) {
                controller.getAnimatable().stop();
            }
        }

        super.onDetachedFromWindow();
    }

    private final static int diameter = 100;

    @Override
    public synchronized void onMeasure(int widthMeasureSpec,
                                       int heightMeasureSpec) {
        // Parent specs are ignored, so the view is always 100dp square in pixels.
        super.onMeasure(MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(getContext(), diameter), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(getContext(), diameter), MeasureSpec.EXACTLY));
    }

}
