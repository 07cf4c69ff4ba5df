/*
 * Builds, but never starts, the enter and exit transitions between a back view and a fullscreen
 * view. The enter set grows `fullscreenTopView` from the back view's window bounds to screen-sized
 * bounds while fading alpha 0→1 through the callback. The exit set shrinks the ViewPager2 back
 * onto the back view, fades from `currentAlpha` to 0, and either unzooms a photo page or
 * crossfades a video page. Both sets keep `animRunning` true between start and end.
 * `updateCurrentAlpha` should run before `getExitAnimator`, which reads the value when it builds.
 * Either getter returns null when a needed view is absent.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.zoomable.DefaultZoomableController;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.zoomable.ZoomableController;
import com.video.view.AutoVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the enter and exit transition animations between the back view and the fullscreen view.
 */
public class ImageTransitionAnimator {

    /**
     * Supplies the back view and receives alpha updates and enter/dismiss lifecycle events from
     * both transitions.
     */
    public final TransitionCallback callback;

    /**
     * Written only by the listeners of the sets this class builds, so it stays false until one of
     * them is started.
     */
    public boolean animRunning;

    /**
     * Start alpha for the exit fade. It defaults to 0, so without `updateCurrentAlpha` the exit
     * fade runs 0→0.
     */
    public float currentAlpha;

    public ImageTransitionAnimator(TransitionCallback callback) {
        this.callback = callback;
    }

    public interface TransitionCallback extends AlphaAnimationListener {
        void onEnterAnimStart();
        void onEnterAnimEnd();
        void dismiss();
        @Nullable
        View getBackView();
        @Override
        void onChangeAlpha(float alpha);
        @Override
        void onFinish();
    }

    /**
     * Transition animation for fullscreen exit.
     */
    public Animator getExitAnimator(ViewPager2 viewPager2) {
        // The back view is the exit target; the pager's current window position is the start.
        View targetView = callback.getBackView();

        if (viewPager2 != null && targetView != null) {

            int[] targetPos = new int[2];
            int[] startPos = new int[2];
            targetView.getLocationInWindow(targetPos);
            viewPager2.getLocationInWindow(startPos);

            if (targetPos[0] == 0 && targetPos[1] == 0) {
                // back view has no position in the window
                return null;
            }

            List<Animator> animatorList = new ArrayList<>();

            // Window Y values include the status and action bar heights, so both Y endpoints are
            // shifted up by their sum. For example, a back view at window y 600 with a 200 px
            // offset gives targetY 400.
            int topToolbarHeight = getToolbarOffset();

            // Size starts from the unscaled measured size while the scale animator takes the view
            // scale back to 1, so a pager still scaled by the 1.5x entry shrinks from its
            // on-screen size, e.g. 1080 * 1.5 = 1620.
            int startW = viewPager2.getMeasuredWidth();
            int startH = viewPager2.getMeasuredHeight();
            float startX = startPos[0];
            float startY = startPos[1] - topToolbarHeight;
            float targetX = targetPos[0];
            float targetY = targetPos[1] - topToolbarHeight;

            // width animator
            ValueAnimator widthAnimator = ValueAnimator.ofInt(startW, targetView.getWidth());
            // Each frame writes the animated int into the pager's layout params and requests
            // layout, because layout params alone do not resize the view.
            widthAnimator.addUpdateListener(anim -> applyPagerWidth(viewPager2, anim));
            animatorList.add(widthAnimator);

            // height animator
            ValueAnimator heightAnimator = ValueAnimator.ofInt(startH, targetView.getHeight());
            heightAnimator.addUpdateListener(anim -> applyPagerHeight(viewPager2, anim));
            animatorList.add(heightAnimator);

            // move translation animator
            animatorList.add(ObjectAnimator.ofPropertyValuesHolder(viewPager2,
                    PropertyValuesHolder.ofFloat(View.X, startX, targetX),
                    PropertyValuesHolder.ofFloat(View.Y, startY, targetY)
            ));

            // alpha animator
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(currentAlpha, 0.0f);
            // The fade runs from the alpha last stored by `updateCurrentAlpha`, e.g. 0.6→0, and
            // reports each value to the callback.
            alphaAnimator.addUpdateListener(anim -> dispatchCurrentAlpha(anim));
            animatorList.add(alphaAnimator);

            // scale animator
            animatorList.add(ObjectAnimator.ofPropertyValuesHolder(viewPager2,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, viewPager2.getScaleX(), 1.0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, viewPager2.getScaleY(), 1.0f)
            ));

            // Holder of the page currently shown, used to add a page-type-specific animator.
            RecyclerView.ViewHolder vh = ViewPagerRecyclerUtils.getChildAtForRecyclerView(viewPager2);

            // extra animator for PhotoViewHolder(holding zoomableDraweeView)
            if (vh instanceof PhotoViewHolder) {
                ZoomableController currentController = ((PhotoViewHolder) vh).getZoomableDraweeView().getZoomableController();

                // An unzoom is added only when the photo is zoomed in past 1x.
                if (currentController instanceof DefaultZoomableController
                        && ((DefaultZoomableController) currentController).getScaleFactor() > 1.0f) {
                    DefaultZoomableController ac = (DefaultZoomableController) currentController;
                    // The centre of the view bounds is mapped to image coordinates, so
                    // `zoomToPoint` keeps that image point at the view centre while the scale
                    // animates back to 1.
                    RectF imageBounds = ac.getViewBounds();
                    PointF newPoint = new PointF(imageBounds.centerX(), imageBounds.centerY());
                    PointF oldPoint = ac.mapViewToImage(newPoint);
                    ValueAnimator animator = ValueAnimator.ofFloat(currentController.getScaleFactor(), 1f);
                    animator.addUpdateListener(anim -> applyZoomToPoint(currentController, oldPoint, newPoint, anim));
                    animatorList.add(animator);
                }
            } else if (vh instanceof VideoViewHolder4) {
                AutoVideoView autoVideoView = ((VideoViewHolder4) vh).getAutoVideoView();
                View videoView = autoVideoView.getVideoView();
                View thumbnailImageView = autoVideoView.getThumbnailImageView();

                // One value drives both views: video alpha goes 1→0 while the thumbnail goes 0→1.
                ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                animator.addUpdateListener(anim -> applyCrossfade(videoView, thumbnailImageView, anim));
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Playback is stopped and the crossfade's start state is set: thumbnail
                        // hidden, video view visible.
                        autoVideoView.stopVideo();
                        thumbnailImageView.setAlpha(0f);
                        videoView.setVisibility(View.VISIBLE);
                    }
                });
                animatorList.add(animator);
            }

            AnimatorSet exitAnim = new AnimatorSet();
            exitAnim.playTogether(animatorList);
            // All animators share this 250 ms duration and decelerating curve because the set
            // overrides their own settings.
            exitAnim.setDuration(250);
            exitAnim.setInterpolator(new DecelerateInterpolator());
            exitAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animRunning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animRunning = false;
                    // The fullscreen is dismissed only after the pager has landed on the back
                    // view.
                    callback.dismiss();
                }
            });
            return exitAnim;
        } else {
            return null;
        }

    }

    /**
     * The two alphas always sum to 1; e.g. value 0.3 gives video 0.3 and thumbnail 0.7.
     */
    private void applyCrossfade(View videoView, View thumbnailImageView, ValueAnimator anim) {
        float value = (float) anim.getAnimatedValue();
        videoView.setAlpha(value);
        thumbnailImageView.setAlpha(1.0f - value);
    }

    /**
     * Forwards each animated scale to the controller with the fixed image and view points captured
     * when the animator was built.
     */
    private static void applyZoomToPoint(ZoomableController controller,
                                         PointF oldPoint, PointF newPoint, ValueAnimator anim) {
        float value = (float) anim.getAnimatedValue();
        controller.zoomToPoint(value, oldPoint, newPoint);
    }

    private void dispatchCurrentAlpha(ValueAnimator anim) {
        callback.onChangeAlpha((float) anim.getAnimatedValue());
    }

    private static void applyPagerHeight(ViewPager2 viewPager2, ValueAnimator anim) {
        viewPager2.getLayoutParams().height = (int) anim.getAnimatedValue();
        viewPager2.requestLayout();
    }

    private static void applyPagerWidth(ViewPager2 viewPager2, ValueAnimator anim) {
        viewPager2.getLayoutParams().width = (int) anim.getAnimatedValue();
        viewPager2.requestLayout();
    }


    /**
     * Stores the fullscreen's present alpha so the next exit animator fades from it.
     */
    public void updateCurrentAlpha(float alpha) {
        currentAlpha = alpha;
    }

    /**
     * Transition animation for fullscreen entry.
     */
    public Animator getEnterAnimator(View fullscreenTopView, boolean isOnlyScale) {
        // The back view (e.g. a grid item) is the enter start; `fullscreenTopView` is what moves
        // and resizes.
        View gridItemView = callback.getBackView();

        if (fullscreenTopView != null && gridItemView != null) {
            List<Animator> animatorList = new ArrayList<>();

            int[] startPos = new int[2];
            int[] targetPos = new int[2];
            gridItemView.getLocationInWindow(startPos);
            fullscreenTopView.getLocationInWindow(targetPos);

            int topToolbarHeight = getToolbarOffset();
            // 50 dp converted to pixels, used as the final Y of the fullscreen view.
            int imageMinHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                    fullscreenTopView.getContext().getResources().getDisplayMetrics()));
            // Screen width in dp converted to pixels, e.g. 360 dp at density 3 gives 1080 px.
            int screenWDP = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ScreenDensityManager.getInstance().getScreenWidthDp(),
                    fullscreenTopView.getContext().getResources().getDisplayMetrics()));
            // Screen height less 100 dp, converted to pixels; e.g. 780 dp becomes 680 dp, or 2040
            // px at density 3.
            int screenHDP = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ScreenDensityManager.getInstance().getScreenHeightDp() - 100,
                    fullscreenTopView.getContext().getResources().getDisplayMetrics()));


            // adds a 1.5x scale animation when isOnlyScale is set
            if (isOnlyScale) {
                animatorList.add(ObjectAnimator.ofPropertyValuesHolder(fullscreenTopView,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1.f, 1.5f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.f, 1.5f)
                ));
            }

            ValueAnimator widthAnimator = ValueAnimator.ofInt(gridItemView.getWidth(), screenWDP);
            widthAnimator.addUpdateListener(a -> applyWidth(fullscreenTopView, a));
            animatorList.add(widthAnimator);
            ValueAnimator heightAnimator = ValueAnimator.ofInt(gridItemView.getHeight(), screenHDP);
            heightAnimator.addUpdateListener(a -> applyHeight(fullscreenTopView, a));
            animatorList.add(heightAnimator);
            // X animates from the back view's window x to 0 in parent coordinates, via `setX`.
            ValueAnimator xAnimator = ValueAnimator.ofFloat(startPos[0], 0);
            xAnimator.addUpdateListener(a -> applyX(fullscreenTopView, a));
            animatorList.add(xAnimator);
            // Y starts at the back view's window y less the bar offset and ends at
            // `imageMinHeight`.
            ValueAnimator yAnimator = ValueAnimator.ofFloat(startPos[1] - topToolbarHeight, imageMinHeight);
            yAnimator.addUpdateListener(a -> applyY(fullscreenTopView, a));
            animatorList.add(yAnimator);
            // Background alpha rises 0→1 through the callback during entry.
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.f, 1.f);
            alphaAnimator.addUpdateListener(a-> dispatchEnterAlpha(a));
            animatorList.add(alphaAnimator);
            AnimatorSet enterAnim = new AnimatorSet();
            enterAnim.playTogether(animatorList);
            enterAnim.setDuration(isOnlyScale ? 500L : 300L);
            enterAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            enterAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The callback runs before the flag is set here, and at end the flag clears
                    // before `onEnterAnimEnd`, so the end callback already sees no animation
                    // running.
                    callback.onEnterAnimStart();
                    ImageTransitionAnimator.this.animRunning = true;

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ImageTransitionAnimator.this.animRunning = false;
                    callback.onEnterAnimEnd();
                }
            });
            return enterAnim;
        } else {
            return null;
        }
    }

    private static void applyHeight(View fullscreenTopView, ValueAnimator anim) {
        fullscreenTopView.getLayoutParams().height = (int) anim.getAnimatedValue();
        fullscreenTopView.requestLayout();
    }

    /**
     * Unlike `applyHeight`, this also invalidates the view on each frame.
     */
    private static void applyWidth(View fullscreenTopView, ValueAnimator anim) {
        fullscreenTopView.getLayoutParams().width = (int) anim.getAnimatedValue();
        fullscreenTopView.requestLayout();
        fullscreenTopView.invalidate();
    }

    private static void applyX(View fullscreenTopView, ValueAnimator anim) {
        fullscreenTopView.setX((float) anim.getAnimatedValue());
    }
    private static void applyY(View fullscreenTopView, ValueAnimator anim) {
        fullscreenTopView.setY((float) anim.getAnimatedValue());
    }


    private void dispatchEnterAlpha(ValueAnimator animation) {
        callback.onChangeAlpha((float) animation.getAnimatedValue());
    }

    public boolean isAnimRunning() {
        return animRunning;
    }

    /**
     * The status bar and action bar heights are measured from the app-wide activity context on
     * every call, so the value follows that context's current state.
     */
    public final int getToolbarOffset() {
        int offset = 0;
        offset += DisplayUtils.getStatusBarHeight(SsgApplication.sActivityContext);
        offset += DisplayUtils.getActionBarHeight(SsgApplication.sActivityContext);

        return offset;
    }
}
