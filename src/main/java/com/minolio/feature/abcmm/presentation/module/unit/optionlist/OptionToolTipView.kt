/*
 * Shows a tooltip that fades in, holds, fades out and then removes itself from its parent. The
 * constructor starts an alpha animator at once if the view is already attached, or hands the same
 * setup to an attach listener. In both paths, three listeners make the view visible on start,
 * pause for three seconds at the reversal point and remove the view at the end. A tap runs a
 * separate fade from the current alpha to zero and also removes the view.
 */
package com.minolio.feature.abcmm.presentation.module.unit.optionlist

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import kotlin.math.roundToInt

import unnamed.DimensionUtils
import unnamed.DrawableIds
import unnamed.ViewClientModuleOptionTooltipBinding
import unnamed.getInflater

class OptionToolTipView : ConstraintLayout {
    private val binding: ViewClientModuleOptionTooltipBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewClientModuleOptionTooltipBinding.inflate(getInflater(), this)
        // The view stays hidden until the fade-in starts, when ShowOnStartListener makes it
        // VISIBLE, so it does not appear before the animation begins.
        visibility = View.INVISIBLE
        setBackgroundResource(DrawableIds.sc_filter_info)
        translationX = DimensionUtils.toPx(8)

        if (ViewCompat.isAttachedToWindow(this)) {
            // The view fades in over 300 ms. REVERSE with one repeat then plays the same 0→1 curve
            // backwards as the fade-out, so the whole run is about 300 ms, plus the 3000 ms pause,
            // plus 300 ms.
            ObjectAnimator
                .ofFloat(this, View.ALPHA, 0f, 1f)
                .setDuration(300)
                .apply {
                    // With autoCancel set, starting this animator cancels any other running
                    // ObjectAnimator on the same target and property.
                    setAutoCancel(true)
                    repeatMode = ObjectAnimator.REVERSE
                    repeatCount = 1
                    addListener(ShowOnStartListener(this@OptionToolTipView))
                    addListener(PauseOnRepeatListener())
                    addListener(RemoveOnEndListener(this@OptionToolTipView, this@OptionToolTipView))
                    start()
                }
        } else {
            // The view is not attached yet, so the animation waits for attachment. The listener
            // unregisters itself there, so a later re-attach does not replay it.
            addOnAttachStateChangeListener(AnimateOnAttachListener(this, this))
        }
        // A tap dismisses the tooltip early. `it` is this view, so the fade and the removal apply
        // to the tooltip itself.
        setOnClickListener { fadeOutAndRemove(it) }
    }

    /**
     * Null or empty text leaves the current text unchanged.
     */
    fun setText(text: String?) {
        text?.takeIf { it.isNotEmpty() }?.let { binding.tvToolTip.text = it }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is forced to exactly DimensionUtils.toPx(45), rounded, whatever the parent
        // offers. The width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DimensionUtils.toPx(45).roundToInt(), MeasureSpec.EXACTLY))
    }

    /**
     * The fade starts from the view's current alpha, so a tap during the fade-in continues
     * smoothly down to 0. At the end, the view is removed from this tooltip's parent.
     */
    private fun fadeOutAndRemove(view: View) {
        ObjectAnimator
            .ofFloat(view, ALPHA, view.alpha, 0f)
            .setDuration(300)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        (this@OptionToolTipView.parent as? ViewGroup)?.removeView(view)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}

                })
                start()
            }
    }

    /**
     * PauseOnRepeatListener posts this with a 3000 ms delay to continue the paused animator.
     */
    private class ResumeTask(private val animator: Animator) : Runnable {
        override fun run() {
            animator.resume()
        }
    }

    /**
     * Removes view from toolTipView's parent once the fade-out half ends. If the parent is not a
     * ViewGroup, nothing happens.
     */
    private class RemoveOnEndListener(
        private val toolTipView: OptionToolTipView,
        private val view: View
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            (toolTipView.parent as? ViewGroup)?.removeView(view)
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private class PauseOnRepeatListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        /**
         * This fires once, at the switch from fade-in to fade-out, so pausing here holds the
         * tooltip at full alpha. The main-thread Handler resumes it 3000 ms later.
         */
        override fun onAnimationRepeat(animation: Animator) {
            animation.pause()
            Handler(Looper.getMainLooper()).postDelayed(ResumeTask(animation), 3000)
        }
    }

    private class ShowOnStartListener(
        private val toolTipView: OptionToolTipView
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            toolTipView.visibility = View.VISIBLE
        }
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private class AnimateOnAttachListener(
        private val host: View,
        private val toolTipView: OptionToolTipView
    ) : View.OnAttachStateChangeListener {
        /**
         * Builds the same animation as the constructor's attached path, but targets v, the view
         * this listener was registered on.
         */
        override fun onViewAttachedToWindow(v: View) {
            host.removeOnAttachStateChangeListener(this)

            ObjectAnimator
                .ofFloat(v, View.ALPHA, 0f, 1f)
                .setDuration(300)
                .apply {
                    setAutoCancel(true)
                    repeatMode = ObjectAnimator.REVERSE
                    repeatCount = 1
                    addListener(ShowOnStartListener(toolTipView))
                    addListener(PauseOnRepeatListener())
                    addListener(RemoveOnEndListener(toolTipView, v))
                    start()
                }
        }
        override fun onViewDetachedFromWindow(v: View) {}
    }
}
