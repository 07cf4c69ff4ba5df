/*
 * Animates a jump from one view to another using two bitmap snapshots in an overlay. initView
 * inflates the two overlay children and hides the layout. transition captures both views later, on
 * a posted task, and places the source copy over the source with the target copy shrunk onto it.
 * It then moves and cross-fades them together to the target's place over 300 ms. When the set
 * ends, the real target is shown, the overlay hides itself and the listener is told; toMaxX and
 * extraScale adjust the end position and the source copy's final scale.
 */
package com.minolio.viewlib;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

public class TransitionLayout extends RelativeLayout {

    public View fromView;
    public View toView;

    public AnimatorSet animatorSet;
    public float extraScale;

    public int toMaxX;

    /**
     * Optional; told when the animation set starts and when it ends.
     */
    public TransitionListener listener;

    public interface TransitionListener {
        void onTransitionStart();
        void onTransitionFinish();
    }

    public TransitionLayout(Context context) {
        super(context);
        initView(context);
    }

    public TransitionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void cancel() {
        // Cancelling an AnimatorSet also delivers onAnimationEnd, so in that case too the target
        // is shown and the overlay hidden.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    public int getToMaxX() {
        return toMaxX;
    }

    /**
     * Looks up the platform's status bar dimension by name; gives 0 when no such resource is
     * found.
     */
    public final int computeStatusBarHeight(Context context) {
        int result = 0;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resId > 0) {
            result = context.getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    public final void initView(Context context) {
        final View root = LayoutInflater.from(context).inflate(LayoutIds.layout_transition, this);
        fromView = root.findViewById(ResourceIds.from_view);
        toView = root.findViewById(ResourceIds.to_view);
        setVisibility(GONE);
    }

    public void setExtraScale(float extraScale) {
        this.extraScale = extraScale;
    }

    public void setToMaxX(int toMaxX) {
        this.toMaxX = toMaxX;
    }

    public void setTransitionListener(TransitionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing if either view is null. toMaxX and extraScale are read when the posted task
     * runs, not when this is called.
     */
    public void transition(final View from, final View to) {
        if (from == null || to == null) {
            return;
        }

        // INVISIBLE keeps the target in layout with a real position and size while hiding it
        // during the animation.
        to.setVisibility(View.INVISIBLE);
        to.post(new Runnable() {
            @Override
            public void run() {

                final int[] fromLocation = new int[2];
                from.getLocationInWindow(fromLocation);
                // Both window positions are moved up by the status bar height before being used as
                // x and y of the overlay children.
                fromLocation[1] -= computeStatusBarHeight(getContext());
                final int[] toLocation = new int[2];
                to.getLocationInWindow(toLocation);
                toLocation[1] -= computeStatusBarHeight(getContext());
                final int fromHeight = from.getHeight();
                final int fromWidth = from.getWidth();
                final int toHeight = to.getHeight();
                final int toWidth = to.getWidth();

                TransitionLayout.this.setVisibility(View.VISIBLE);

                // A target at or right of toMaxX is moved so its right edge sits on toMaxX: toMaxX
                // 1000, x 1020 and width 100 give x 900. A toMaxX of 0 turns this off, and only
                // the animation's end point changes.
                if (toMaxX != 0 && toLocation[0] >= toMaxX) {
                    toLocation[0] = toMaxX - toWidth;
                }

                // The cache bitmap is copied so the snapshot keeps its pixels after the cache is
                // turned off again.
                from.setDrawingCacheEnabled(true);
                final BitmapDrawable fromDrawable =
                        new BitmapDrawable(getResources(), from.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false));
                from.setDrawingCacheEnabled(false);
                fromView.setBackground(fromDrawable);
                // The source copy starts exactly over the source, with alpha and scale reset from
                // any earlier run.
                fromView.setAlpha(1.0f);
                fromView.setScaleX(1.0f);
                fromView.setScaleY(1.0f);
                fromView.setX(fromLocation[0]);
                fromView.setY(fromLocation[1]);
                final ViewGroup.LayoutParams fromParams = fromView.getLayoutParams();
                fromParams.height = fromHeight;
                fromParams.width = fromWidth;

                // to
                to.setDrawingCacheEnabled(true);
                final BitmapDrawable toDrawable = new BitmapDrawable(
                        getResources(),
                        to.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false)
                );
                to.setDrawingCacheEnabled(false);

                toView.setBackground(toDrawable);
                toView.setAlpha(0.0f);
                // The target copy starts invisible, scaled and centred to cover the source. A
                // 100x100 source and a 200x50 target give scales 0.5 and 2 and an x offset of 50 −
                // 100 = −50. The default centre pivot then leaves it 100 wide, centred on the
                // source.
                toView.setScaleX((fromWidth) / (float) (toWidth));
                toView.setScaleY((fromHeight) / (float) (toHeight));
                toView.setX(fromLocation[0] + (fromWidth / 2 - toWidth / 2));
                toView.setY(fromLocation[1] + (fromHeight / 2 - toHeight / 2));
                final ViewGroup.LayoutParams toParams = toView.getLayoutParams();
                toParams.height = toHeight;
                toParams.width = toWidth;

                // The source copy moves its centre onto the target's centre, fades out and scales
                // to the target size minus extraScale; with extraScale 0 it ends exactly over the
                // target.
                final ObjectAnimator fromAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        fromView,
                        PropertyValuesHolder.ofFloat("x", toLocation[0] + toWidth / 2 - fromWidth / 2),
                        PropertyValuesHolder.ofFloat("y", toLocation[1] + toHeight / 2 - fromHeight / 2),
                        PropertyValuesHolder.ofFloat("alpha", 0.0f),
                        PropertyValuesHolder.ofFloat("scaleX", toWidth / (float) fromWidth - extraScale),
                        PropertyValuesHolder.ofFloat("scaleY", toHeight / (float) fromHeight - extraScale)
                );
                // The target copy ends unscaled and opaque at the target's own position.
                final ObjectAnimator toAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        toView,
                        PropertyValuesHolder.ofFloat("x", toLocation[0]),
                        PropertyValuesHolder.ofFloat("y", toLocation[1]),
                        PropertyValuesHolder.ofFloat("alpha", 1.0f),
                        PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                        PropertyValuesHolder.ofFloat("scaleY", 1.0f)
                );

                animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.setDuration(300L);
                animatorSet.playTogether(fromAnimator, toAnimator);
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) {
                            listener.onTransitionStart();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The real target replaces its copy and the overlay, with both copies,
                        // goes away.
                        to.setVisibility(View.VISIBLE);
                        TransitionLayout.this.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onTransitionFinish();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) { }

                    @Override
                    public void onAnimationRepeat(Animator animation) { }
                });

                animatorSet.start();
            }
        });
    }
}
