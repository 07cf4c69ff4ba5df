/*
 * A typing indicator with three dots whose alpha cycles so that the brightest dot appears to move
 * across. The constructor inflates the dots and builds one endless animator for each. The
 * visibility override starts all three animators when the view is shown and cancels them before it
 * is hidden. The animators only run through that override, so a view created VISIBLE keeps its
 * dots still until it has been hidden once and then shown again.
 */
package com.minolio.base.presentation.csbot.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import unnamed.LayoutIds
import unnamed.ViewIds2
import kotlin.math.roundToInt

/**
 * 타이핑 로딩 뷰
 *
 */
class CSTypingProgressView : LinearLayout {
    /**
     * Holds one animator for each dot, in dot order. The same instances are restarted each time
     * the view is shown.
     */
    private val animators = mutableListOf<Animator>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        inflate(context, LayoutIds.layout_csbot_typing, this)
        orientation = HORIZONTAL
        val paddingHorizontal =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).roundToInt()
        val paddingTop =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).roundToInt()
        val paddingBottom =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).roundToInt()
        setPadding(
            paddingHorizontal,
            paddingTop,
            paddingHorizontal,
            paddingBottom
        )

        // ************************************************
        //
        // set animation
        //
        // ************************************************

        ObjectAnimator.ofFloat(findViewById(ViewIds2.vDot1), View.ALPHA, 1f, 0.7f, 0.4f, 0.7f, 1f)
            .apply {
                // With REVERSE and INFINITE, each 1500 ms forward pass is followed by a backward
                // pass, and this never stops.
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                duration = DURATION
                interpolator = LinearInterpolator()
            }
            .run {
                animators.add(this)
            }

        // The same five alpha values, shifted by one step for each dot. The steps are 375 ms
        // apart, so full brightness is on dot 1 at 0 ms, on dot 2 at 375 ms and on dot 3 at 750
        // ms.
        ObjectAnimator.ofFloat(findViewById(ViewIds2.vDot2), View.ALPHA, 0.7f, 1f, 0.7f, 0.4f, 0.7f)
            .apply {
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                duration = DURATION
                interpolator = LinearInterpolator()
            }
            .run {
                animators.add(this)
            }

        // Starts at the dimmest value, 0.4, so at first dot 3 is the darkest.
        ObjectAnimator.ofFloat(findViewById(ViewIds2.vDot3), View.ALPHA, 0.4f, 0.7f, 1f, 0.7f, 0.4f)
            .apply {
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                duration = DURATION
                interpolator = LinearInterpolator()
            }
            .run {
                animators.add(this)
            }
    }

    override fun setVisibility(visibility: Int) {
        // Stops a repeated VISIBLE call from restarting animators that are already running.
        if (this.visibility == visibility) {
            return
        }
        if (visibility == VISIBLE) {
            // The view is made visible before the animators start.
            super.setVisibility(visibility)
            animators.forEach {
                // Takes each animator's first value from the dot's current alpha, so a restart
                // goes on from wherever a cancel left that dot.
                it.setupStartValues()
                it.start()
            }
        } else {
            animators.forEach {
                // Cancelling leaves each dot at its alpha at that moment. The dots are not reset
                // to fully visible.
                it.cancel()
            }
            super.setVisibility(visibility)
        }
    }

    companion object {
        @Deprecated("")
        const val DURATION = 1500L
    }
}
