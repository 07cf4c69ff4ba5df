/*
 * Builds translate animations that slide a view sideways or up and down by fractions of its own
 * size. Both builders pass through setAnimationParams, which sets the duration and picks one of
 * two interpolator instances shared at file level.
 */
@file:JvmName("AnimationFactory")

package unnamed

import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation

/**
 * fromX and toX are fractions of the view's own width, so 0f to -1f slides it one full width left;
 * the Y offset stays at zero.
 */
fun createHorizontalAnimation(
        fromX: Float, toX: Float, duration: Long, accelerate: Boolean
): Animation = setAnimationParams(
        TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, fromX,
                TranslateAnimation.RELATIVE_TO_SELF, toX,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f
        ), duration, accelerate
)

fun createVerticalAnimation(
        fromY: Float, toY: Float, duration: Long, accelerate: Boolean
): Animation = setAnimationParams(
        TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, fromY,
                TranslateAnimation.RELATIVE_TO_SELF, toY
        ), duration, accelerate
)

fun setAnimationParams(animation: Animation, duration: Long, accelerate: Boolean): Animation = animation.apply {
    setDuration(duration)
    // When accelerate is true, motion starts slow and speeds up; when it is false, motion starts
    // fast and slows down.
    interpolator = when {
        accelerate -> accelerateInterpolator
        else -> decelerateInterpolator
    }
}

private val accelerateInterpolator: Interpolator = AccelerateInterpolator()
private val decelerateInterpolator: Interpolator = DecelerateInterpolator()
