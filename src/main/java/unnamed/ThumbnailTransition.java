/*
 * Runs thumbnail-style enter and exit transitions by sharing one TransitionState between the start
 * and exit calls. startAnimation registers a ThumbnailPreDrawListener, which measures the view and
 * enters by scale and translation. startAnimation2 measures in its own pre-draw listener and
 * enters by animating the layout width and height. Both return the state at once and fill its
 * deltas and scales later, on the first pre-draw. The exit methods animate back to those stored
 * values, each using the same technique as its matching enter path, and post endAction after the
 * duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

/**
 * Animates a view from a thumbnail's bounds to its own position and size, and back.
 */
public class ThumbnailTransition {

    public static WeakReference<Bitmap> bitmapCache;

    public static void animateEnter(final TransitionState state, final TimeInterpolator interpolator) {
        runScaleEnter(state, interpolator);
    }

    public static void animateEnterWithSize(final int width, final int height,
                                            final TransitionState state, final TimeInterpolator interpolator) {
        runSizedEnter(width, height, state, interpolator);
    }

    public static void runScaleEnter(final TransitionState state, TimeInterpolator interpolator) {
        final View view = state.toView;

        // A top-left pivot keeps the scaled view anchored at its origin, so the translation deltas
        // line up with the thumbnail's corner. With widthScale 0.25 and leftDelta 80, the view
        // starts at quarter width, shifted 80 px, and animates to scale 1 and translation 0.
        view.setPivotX(0);
        view.setPivotY(0);
        view.setScaleX(state.widthScale);
        view.setScaleY(state.heightScale);
        view.setTranslationX(state.leftDelta);
        view.setTranslationY(state.topDelta);

        view.animate()
                .setDuration(state.duration)
                .scaleX(1).scaleY(1)
                .translationX(0).translationY(0)
                .setInterpolator(interpolator)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // The view is only made visible once the animation begins, so it first
                        // appears at the thumbnail bounds.
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
    }

    /**
     * Sizes the view to the given bounds, then animates it back to its current size and position.
     *
     * @param finalWidth  width the view starts from
     * @param finalHeight height the view starts from
     * @param state       Transition state
     */
    public static void runSizedEnter(final int finalWidth, final int finalHeight,
                                     final TransitionState state, final TimeInterpolator interpolator) {

        final View view = state.toView;

        // The laid-out size is read before the layout params are changed, because it is the size
        // the animation ends at.
        final int currentWidth = view.getWidth();
        final int currentHeight = view.getHeight();

        // The view stays transparent while it is resized, then becomes opaque 50 ms later through
        // the posted runnable.
        view.setAlpha(0);

        // The cast requires the view's parent to use RelativeLayout.LayoutParams, or a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = finalWidth;
        params.height = finalHeight;
        view.setLayoutParams(params);


        view.setTranslationX(state.leftDelta);
        view.setTranslationY(state.topDelta);

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setAlpha(1);
            }
        }, 50);

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX", 0);
        animatorX.setDuration(state.duration);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", 0);
        animatorY.setDuration(state.duration);

        // Width and height run from the thumbnail size back to the measured size, and each update
        // writes the value into the layout params and requests a new layout.
        ValueAnimator animatorWidth = ValueAnimator.ofInt(finalWidth, currentWidth);
        animatorWidth.setDuration(state.duration);
        animatorWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                view.getLayoutParams().width = value;
                view.requestLayout();
            }
        });

        ValueAnimator animatorHeight = ValueAnimator.ofInt(finalHeight, currentHeight);
        animatorHeight.setDuration(state.duration);
        animatorHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                view.getLayoutParams().height = value;
                view.requestLayout();
            }
        });

        // Playing all four animators together keeps the size and the offset in step over
        // state.duration.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorWidth, animatorHeight, animatorX, animatorY);

        set.start();
    }

    public static TransitionState startAnimation
            (final Context context, final View thumbnailView, final View toView, Bundle bundle,
             Bundle savedInstanceState, int duration, TimeInterpolator interpolator) {

        final ThumbnailArgs args = new ThumbnailArgs(context, bundle);
        final TransitionState state = new TransitionState();
        // Without a separate target, the thumbnail view itself is animated. The listener still
        // receives the raw toView, whose null value selects the direct animateEnter path.
        state.toView = (toView != null) ? toView : thumbnailView;
        state.duration = duration;

        // When restoring from saved state, no listener is registered, so this method leaves the
        // state's deltas and scales unset.
        if (savedInstanceState == null) {
            final ViewTreeObserver observer = thumbnailView.getViewTreeObserver();
            observer.addOnPreDrawListener
                    (new ThumbnailPreDrawListener(thumbnailView, state, args, toView, context, interpolator));
        }

        // The returned state is only complete after the first pre-draw, which is the order the
        // exit methods depend on.
        return state;
    }

    public static TransitionState startAnimation2
            (final Context context, final View toView, Bundle args,
             Bundle savedInstanceState, int duration, final TimeInterpolator interpolator) {

        final ThumbnailArgs cvtArgs = new ThumbnailArgs(context, args);
        final TransitionState state = new TransitionState();
        state.toView = toView;
        state.duration = duration;
        // Unlike startAnimation, both the measuring and the animating happen on toView.
        if (savedInstanceState == null) {
            final ViewTreeObserver observer = toView.getViewTreeObserver();
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    toView.getViewTreeObserver().removeOnPreDrawListener(this);
                    int[] screenLocation = new int[2];
                    toView.getLocationOnScreen(screenLocation);
                    int left = screenLocation[0];
                    int top = screenLocation[1];
                    // Calculate offsets, scale values, and set up our
                    // starting view properties
                    state.leftDelta = cvtArgs.thumbnailLeft - left;
                    state.topDelta = cvtArgs.thumbnailTop - top;
                    state.widthScale = (float) cvtArgs.thumbnailWidth / toView.getWidth();
                    state.heightScale = (float) cvtArgs.thumbnailHeight / toView.getHeight();
                    // Only the thumbnail's width and height and the deltas drive this path. The
                    // computed scales are kept for startExitAnimation2.
                    animateEnterWithSize(cvtArgs.thumbnailWidth, cvtArgs.thumbnailHeight, state, interpolator);

                    return true;
                }
            });
        }
        return state;
    }

    /**
     * Animate the return transition and run <code>endAction</code> when it
     * completes.
     */
    public static void startExitAnimation(final TransitionState state, final Runnable endAction) {
        long duration = state.duration;
        int leftDelta = state.leftDelta;
        int topDelta = state.topDelta;
        float widthScale = state.widthScale, heightScale = state.heightScale;
        final View toView = state.toView;
        // This reverses runScaleEnter by animating back to the stored scale and offset about the
        // top-left pivot set there.
        toView.animate()
                .setDuration(duration)
                .scaleX(widthScale).scaleY(heightScale)
                .translationX(leftDelta).translationY(topDelta)
        ;
        // endAction is timed by posting after the duration rather than by listening for the
        // animation's end.
        toView.postDelayed(endAction, duration);
    }

    public static void startExitAnimation2(final TransitionState state, final Runnable endAction) {
        long duration = state.duration;
        int leftDelta = state.leftDelta;
        int topDelta = state.topDelta;
        float widthScale = state.widthScale, heightScale = state.heightScale;
        final View view = state.toView;

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX", leftDelta);
        animatorX.setDuration(duration);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", topDelta);
        animatorY.setDuration(duration);

        // The target size is the current size times the stored scale, truncated by the int cast.
        // For example, 800 px at widthScale 0.25 ends at 200 px.
        ValueAnimator animatorWidth = ValueAnimator.ofInt(view.getWidth(), (int) (view.getWidth() * widthScale));
        animatorWidth.setDuration(duration);
        animatorWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                view.getLayoutParams().width = value;
                view.requestLayout();
            }
        });

        ValueAnimator animatorHeight = ValueAnimator.ofInt(view.getHeight(), (int) (view.getHeight() * heightScale));
        animatorHeight.setDuration(duration);
        animatorHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                view.getLayoutParams().height = value;
                view.requestLayout();
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorWidth, animatorHeight, animatorX, animatorY);
        set.start();
        // As in startExitAnimation, endAction runs after the duration on the view's queue,
        // independently of the AnimatorSet finishing.
        view.postDelayed(endAction, duration);
    }
}
