/*
 * Reacts to a swipe-back drag on a SwipeBackWidgetLayout. It pauses video while dragging, fades
 * the background through the alpha callback, and shrinks and moves the dragged child. On release
 * it either finishes through the callback or settles the child back to the position last set with
 * setCurrentLeftTop, then resumes video once that settle reaches idle. The layout is held weakly.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.minolio.feature.product.detail.presentation.common.cmm.widget.SwipeBackWidgetLayout;

import java.lang.ref.WeakReference;

public class SwipeBackListener implements SwipeBackWidgetLayout.OnSwipeBackListener {

    public final AlphaAnimationListener callback;

    public final WeakReference<SwipeBackWidgetLayout> layoutRef;
    public final VideoPlayerCallback videoController;
    public boolean isSettling;
    public int settleTop;
    public int settleLeft;


    public SwipeBackListener(SwipeBackWidgetLayout layout, AlphaAnimationListener callback, VideoPlayerCallback videoController) {
        this.layoutRef = new WeakReference<>(layout);
        this.callback = callback;
        this.videoController = videoController;
    }

    @Override
    public void onViewDragStateChanged(int state) {

        if (state == ViewDragHelper.STATE_DRAGGING) { // 드래깅 중이다.
            videoController.onPauseVideo();
        } else if (state == ViewDragHelper.STATE_IDLE) {
            // isSettling is set only in onViewReleased when a settle back starts, so a drag
            // released with a finish does not restart the video.
            if (isSettling) {
                videoController.onPlayVideo(videoController.getVideoData());
            }
        }
    }

    @Override
    public void onViewPositionChangedByPercent(
            View capturedChild, float left, float top) {

        if (top != 0) {
            // Alpha grows with the square of the fraction and is capped at 1. For example, top 0.6
            // gives 0.36, and a negative top such as -0.6 gives the same 0.36.
            float alpha = (top * top) > 1.0f ? 1.0f : (top * top);
            callback.onChangeAlpha(alpha);
        } else {
            callback.onChangeAlpha(0.0f);
        }

        // Scale equals the fraction itself, but only from 0.5 upward. Below that the child keeps
        // whatever scale was last set.
        if (top >= 0.5f) {
            capturedChild.setScaleX(top);
            capturedChild.setScaleY(top);
        }
    }

    @Override
    public void onViewPositionChangedByValue(View child, int cx, int cy, int dx, int dy) {
        // The translation comes out as dx times scale. For example, dx 100 at scale 0.8 gives
        // xIntro 20 and a translation of 80, so a shrunk child trails the finger.
        float xIntro = dx * (1.f - child.getScaleX());
        float yIntro = dy * (1.f - child.getScaleY());

        child.setTranslationX(dx - xIntro);
        child.setTranslationY(dy - yIntro);
    }

    @Override
    public void onViewReleased(
            ViewDragHelper viewDragHelper,
            View capturedChild,
            float left, float top,
            float width, float height,
            float ww, float xVelocity, float right, float bottom) {
        isSettling = false;

        // 속도가 양수이면 종료하고, 아니면 저장된 위치로 되돌린다.
        if (xVelocity > 0.0f) {
            callback.onFinish();
        } else {
            SwipeBackWidgetLayout rootLayout = layoutRef.get();
            if (rootLayout != null) {
                isSettling = true;
                // settleCapturedViewAt returns true while movement remains. Posting an
                // invalidation then schedules the next frame so the settle animation can continue.
                if (viewDragHelper.settleCapturedViewAt(settleLeft, settleTop)) {
                    ViewCompat.postInvalidateOnAnimation(rootLayout);
                }
            } else {
                // The layout has already been collected, so there is nothing to animate, and the
                // screen is finished instead.
                callback.onFinish();
            }

        }
    }

    public void setCurrentLeftTop(int left, int top) {
        // These values become the target of the next settle in onViewReleased. Until this is
        // called, both are 0.
        settleLeft = left;
        settleTop = top;
    }
}
