/*
 * Shows a dark offline banner that slides in and out by animating its own top margin instead of
 * switching visibility at once. The visibility override cancels any running slide, then starts a
 * new margin animation from the current margin, and keeps the latest one in slideAnimator. Showing
 * sets VISIBLE before the slide starts. Hiding moves the view up by its measured height and only
 * then sets GONE. A tap on the banner goes through that same override and hides it.
 */
package com.minolio.base.presentation.csbot.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutIds
import kotlin.math.roundToInt

class CSNetOfflineInfoView : ConstraintLayout {
    companion object {

        /**
         * The visibility setter is virtual, so the class's override runs and the tap starts the
         * slide-out animation, which ends with GONE.
         */
        @JvmStatic
        private fun hideView(view: View) {
            view.visibility = View.INVISIBLE
        }

        /**
         * Needs the parent's layout params to be MarginLayoutParams, or the cast throws. The left,
         * right and bottom margins are reset to 0 on each frame, and the current animated Int
         * becomes the top margin.
         */
        @JvmStatic
        private fun updateTopMargin(view: CSNetOfflineInfoView, animator: ValueAnimator, update: ValueAnimator) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, animator.animatedValue as Int, 0, 0)
            view.requestLayout()
        }
    }

    /**
     * Holds the only animation that can be running, so the next visibility change can stop it and
     * continue from where it stopped.
     */
    private var slideAnimator: ValueAnimator? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        inflate(context, LayoutIds.layout_csbot_network_offline, this)

        setBackgroundColor(Color.parseColor("#3A4346"))
        val paddingHorizontal =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).roundToInt()
        val paddingVertical =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics).roundToInt()
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        // Only the tapped banner itself is passed to hideView.
        setOnClickListener { hideView(it) }
    }

    /**
     * Repeating the current visibility starts no animation unless a slide is running, which is
     * then replaced by a new one. During a hide the view stays VISIBLE
     * until the animation ends.
     */
    override fun setVisibility(visibility: Int) {
        if (this.visibility != visibility || slideAnimator?.isRunning == true) {
            // ValueAnimator.cancel() calls onAnimationEnd. Listeners are removed first so that a
            // hide interrupted by a show does not reach its GONE callback and hide the view again.
            slideAnimator?.removeAllListeners()
            slideAnimator?.cancel()
            val animator = if (visibility == VISIBLE) {
                // Starts at the current margin, so a hide stopped at -30 slides back from -30 to 0
                // instead of jumping.
                ValueAnimator.ofInt(
                    (layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                    0
                ).apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // Calls the superclass setter so this override does not run again and
                            // start another animation.
                            super@CSNetOfflineInfoView.setVisibility(VISIBLE)
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                }
            } else {
                // The banner moves up by its own height, for example from 0 to -60 px for a 60 px
                // banner. A view that was never measured has height 0, so it does not move and
                // only becomes GONE at the end.
                ValueAnimator.ofInt(
                    (layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                    -measuredHeight
                ).apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Ends as GONE for any value other than VISIBLE, including INVISIBLE.
                            super@CSNetOfflineInfoView.setVisibility(GONE)
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                }
            }

            animator.addUpdateListener {
                updateTopMargin(this, animator, it)
            }
            // Uses the system scroll-bar fade duration, so the speed follows the platform setting
            // and not a fixed value.
            animator.duration = ViewConfiguration.getScrollBarFadeDuration().toLong()
            slideAnimator = animator
            animator.start()
        }
    }

}
