/*
 * Static view animation helpers for an expandable section. collapse animates the view's height
 * from its current measured height down to zero and then runs the optional callback. expand undoes
 * that by restoring WRAP_CONTENT height and fading the view in from transparent. toggleArrow
 * rotates an indicator view to match the expanded state and returns that state.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation

class ExpandCollapseHelper {
    companion object {
        fun fadeIn(view: View): ObjectAnimator? {
            return ObjectAnimator.ofFloat(view, "alpha", 0F, 1F).apply {
                duration = 500
            }
        }

        fun collapse(view: View, callback: (() -> Unit)?) {
            // The height is captured once, when the animation starts. A view that has not been
            // measured yet reports 0 and does not visibly shrink.
            val measuredHeight: Int = view.measuredHeight
            val animation: Animation = HeightAnimation(view, measuredHeight).apply {
                duration = 200
                interpolator = DecelerateInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Nothing resets the height afterward, so the view stays at height 0 until
                        // expand is called.
                        callback?.invoke()
                    }
                })
            }
            view.startAnimation(animation)
        }

        fun expand(view: View) {
            // This clears the zero height that collapse leaves behind. The fade then starts from
            // alpha 0, so the view appears gradually.
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
            fadeIn(view)?.start()
        }

        fun toggleArrow(view: View, isExpanded: Boolean): Boolean {
            // The flag is returned unchanged so callers can store the new state in one statement.
            // The arrow is at 180 degrees when expanded and 0 when collapsed.
            return if (isExpanded) {
                view.animate().setDuration(200).rotation(180f)
                true
            } else {
                view.animate().setDuration(200).rotation(0f)
                false
            }
        }

        private class HeightAnimation(
            private val view: View,
            private val height: Int
        ) : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                val layoutParams = view.layoutParams
                // Height shrinks linearly in interpolated time. With height 400, a time of 0.25
                // gives 300 and a time of 1.0 gives 0.
                layoutParams.height = (height - height * interpolatedTime).toInt()
                view.requestLayout()
            }
        }
    }
}
