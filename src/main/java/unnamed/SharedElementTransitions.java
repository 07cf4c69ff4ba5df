/*
 * Plays a thumbnail-to-full-view zoom. startAnimation optionally shows a bitmap from a file or
 * from the weak cache. It builds a TransitionState and, when there is no saved state, waits for
 * the view's first pre-draw to measure it against the thumbnail's screen rectangle. The enter
 * animation starts the view scaled and shifted onto the thumbnail and animates it to its natural
 * place. The exit animation reverses that and runs a callback once the duration has passed.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class SharedElementTransitions {

    public static void runEnterAnimation(TransitionState state, TimeInterpolator timeInterpolator) {
        View toView = state.toView;

        // A top-left pivot makes the scale and the translation both refer to the view's top-left
        // corner, matching the thumbnail's left and top.
        toView.setPivotX(0);
        toView.setPivotY(0);
        toView.setScaleX(state.widthScale);
        toView.setScaleY(state.heightScale);
        toView.setTranslationX(state.leftDelta);
        toView.setTranslationY(state.topDelta);

        // Animates from the thumbnail geometry to identity: scale 1 and translation 0.
        toView.animate().setDuration(state.duration).
                scaleX(1).scaleY(1).
                translationX(0).translationY(0).
                setInterpolator(timeInterpolator);
    }

    /**
     * Static weak reference. A bitmap placed here is used by the next thumbnail load instead of
     * decoding the file.
     */
    public static WeakReference<Bitmap> bitmapCache;

    public static void setThumbnailFromFile(View view, String path) {
        Bitmap thumbImage;
        if (bitmapCache != null && (thumbImage = bitmapCache.get()) != null) {
            // The cached bitmap serves one load only. The reference is cleared once it has been
            // taken.
            bitmapCache.clear();
        } else {
            thumbImage = BitmapFactory.decodeFile(path);
        }

        // An ImageView gets the bitmap directly; any other view gets it as a background drawable.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(thumbImage);
        } else {
            view.setBackground(new BitmapDrawable(view.getResources(), thumbImage));
        }
    }

    public static void playEnterAnimation(TransitionState state, TimeInterpolator timeInterpolator) {
        runEnterAnimation(state, timeInterpolator);
    }

    public static void startExitAnimation(TransitionState state, Runnable endAction) {
        View toView = state.toView;

        final int duration = state.duration;
        final int leftDelta = state.leftDelta;
        final int topDelta = state.topDelta;
        final float widthScale = state.widthScale;
        final float heightScale = state.heightScale;

        // Runs the enter transform in reverse, shrinking the view back onto the thumbnail
        // rectangle.
        toView.animate().setDuration(duration).scaleX(widthScale).scaleY(heightScale).translationX(leftDelta).translationY(topDelta);
        // endAction is posted after the same duration rather than on an animation end callback.
        toView.postDelayed(endAction, duration);
    }

    public static TransitionState startAnimation(final Context context, final View view, final Bundle arguments, final Bundle state, int duration, final TimeInterpolator timeInterpolator) {
        final ThumbnailArgs args = new ThumbnailArgs(context, arguments);

        if (args.imageFilePath != null) {
            // With no file path, the view keeps its current image and the cache is not read.
            setThumbnailFromFile(view, args.imageFilePath);
        }

        final TransitionState transitionState = new TransitionState();
        transitionState.toView = view;
        transitionState.duration = duration;

        // With a saved state, no listener is added: the deltas and scales stay 0 and no enter
        // animation plays.
        if (state == null) {
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the measurement and the animation run on one pre-draw only.
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    int[] screenLocation = new int[2];
                    view.getLocationOnScreen(screenLocation);
                    transitionState.leftDelta = args.thumbnailLeft - screenLocation[0];
                    transitionState.topDelta = args.thumbnailTop - screenLocation[1];

                    // Example: a 200 px wide thumbnail and an 800 px wide view give widthScale
                    // 0.25. A zero view width would divide by zero.
                    transitionState.widthScale = (float) args.thumbnailWidth / view.getWidth();
                    transitionState.heightScale = (float) args.thumbnailHeight / view.getHeight();

                    playEnterAnimation(transitionState, timeInterpolator);
                    // Returning true lets this frame draw.
                    return true;
                }
            });
        }

        return transitionState;
    }
}
