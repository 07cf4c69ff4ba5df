/*
 * Static helpers that run short view animations. One is a pop-in then shrink-away effect for a
 * like or dislike icon. The others are fade-in and width-grow-then-fade effects that wait for the
 * view's next pre-draw pass, so they start from its measured layout. Each delayed variant
 * registers a one-shot ViewTreeObserver listener. That listener removes itself, hides the view,
 * starts an AnimatorSet and skips the current frame's draw. makeFadeInAnimator builds the alpha
 * animator both delayed variants use, and the single-argument overloads default to 600 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public class AnimationHelper {
    /**
     * Defaults to a 600 ms fade.
     */
    public static void beginDelayedFadeIn(View view) {
        beginDelayedFadeIn(view, 600);
    }

    /**
     * Defaults to 600 ms, split evenly between the width growth and the fade.
     */
    public static void beginDelayedWidthChangeBounds(View view) {
        beginDelayedWidthChangeBounds(view, 600);
    }

    // 投票
    public static void startLikeDisLikeAnim(@NonNull ImageView imageView, boolean isLike) {
        // Picks the "on" drawable for the chosen vote before the shared pop animation makes the
        // icon visible.
        if (isLike) {
            imageView.setImageResource(DrawableIds2.tok_all_bt_csbot_like_on);
        } else {
            imageView.setImageResource(DrawableIds2.tok_all_bt_csbot_likenot_on);
        }

        startShowAndDismissOverShootAnim(imageView);
    }

    /**
     * Two phases. First, the view grows from zero scale and 100 px left of its place to full size
     * and opacity over 50 ms. When that ends, it waits 200 ms, then shrinks toward its left edge
     * while moving 50 px left over 50 ms, and ends GONE. Cancelling either phase also leaves the
     * view GONE.
     */
    public static void startShowAndDismissOverShootAnim(@NonNull View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.setTranslationX(-100f);
        view.setScaleX(0f);
        view.setScaleY(0f);
        // No start() call here; a ViewPropertyAnimator begins on its own at the next frame.
        view.animate()
                .translationX(0)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Moving the pivot to the left edge at mid-height makes the shrink
                        // collapse toward the left centre. Integer division rounds down, so a 45
                        // px height gives a pivot of 22.
                        view.setPivotX(0);
                        view.setPivotY(view.getHeight() / 2);
                        // view.animate() returns the same animator, so the listener set here
                        // replaces the outer one for this shrink phase.
                        view.animate()
                                .setStartDelay(200)
                                .scaleX(0)
                                .scaleY(0)
                                .translationX(-50)
                                .setDuration(50)
                                .setInterpolator(new AccelerateInterpolator())
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        view.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        view.setVisibility(View.GONE);
                                    }
                                })
                                .start();
                    }
                })
                .setDuration(50);
    }

    /**
     * Defers the fade to the next pre-draw pass, so it runs after the view has been laid out.
     */
    public static void beginDelayedFadeIn(View view, long duration) {
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first keeps it one-shot; otherwise every later
                        // frame would restart the fade.
                        view.getViewTreeObserver().removeOnPreDrawListener(this);

                        AnimatorSet set = new AnimatorSet();
                        // Zero alpha before starting means the view never appears at full opacity
                        // before the fade begins.
                        view.setAlpha(0);
                        set.play(makeFadeInAnimator(view, duration));
                        set.start();

                        // Returning false cancels this frame's draw, so the old state is not shown
                        // before the animator takes over.
                        return false;
                    }
                }
        );
    }

    /**
     * Each half gets duration / 2 in integer division. For example, 600 gives 300 ms of width
     * growth from 0 to the measured width, then 300 ms of fade-in. 601 also gives 300 + 300.
     */
    public static void beginDelayedWidthChangeBounds(View view, long duration) {
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        view.getViewTreeObserver().removeOnPreDrawListener(this);

                        long perDuration = duration / 2;
                        // The pre-draw pass runs after measuring, so this is the laid-out width
                        // that the animation grows toward.
                        int finalWidth = view.getMeasuredWidth();
                        // Zeroing the weight makes LinearLayout use the animated explicit width
                        // instead of sharing out spare space by weight.
                        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                            ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = 0;
                            view.setLayoutParams(view.getLayoutParams());
                        }

                        AnimatorSet set = new AnimatorSet();
                        view.setAlpha(0);

                        ObjectAnimator fadInm = makeFadeInAnimator(view, perDuration);

                        ValueAnimator width = ValueAnimator.ofInt(0, finalWidth);
                        width.setDuration(perDuration);
                        width.addUpdateListener(
                                new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        Integer value = (Integer) animation.getAnimatedValue();
                                        ViewGroup.MarginLayoutParams params = null;
                                        // Only LinearLayout, RelativeLayout and FrameLayout params
                                        // get a new width; with any other type the width stays put
                                        // while the fade still runs.
                                        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                                            params = (LinearLayout.LayoutParams) view.getLayoutParams();
                                            params.width = value;
                                        } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                            params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                            params.width = value;
                                        } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                            params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                            params.width = value;
                                        }

                                        if (params != null) {
                                            view.setLayoutParams(params);

                                            // Asks for a new layout pass so the changed width is
                                            // measured on the next frame.
                                            view.requestLayout();
                                        }
                                    }
                                }
                        );

                        // The width animator runs to completion before the fade starts.
                        set.playSequentially(width, fadInm);
                        set.start();

                        return false;
                    }
                }
        );
    }


    /**
     * Returns an unstarted alpha animator from 0 to 1; the caller must start it or add it to a
     * set.
     */
    public static ObjectAnimator makeFadeInAnimator(View view, long duration) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        alpha.setDuration(duration);
        return alpha;
    }
}
