/*
 * Drives one AnimatorSet at a time. expand and collapse record the requested state, end any switch
 * still running and show the incoming view; the set's end listener then hides the outgoing one.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Switches the expandable cart button between its cart button (collapsed) and its count panel
 * (expanded): a cross-fade when the user clicked, an immediate switch otherwise.
 */
class ExpandAnimator(private val binding: ExpandableCartBinding) {

    /** The state last asked for (expand or collapse), already shown or being animated. */
    var isExpandStatus: Boolean = false
        private set

    private var animatorSet: AnimatorSet? = null

    val isRunning: Boolean
        get() = animatorSet?.isRunning == true

    fun expand(isClick: Boolean) {
        isExpandStatus = true
        animate(binding.lyCount, binding.vCartBtn, isClick)
    }

    fun collapse(isClick: Boolean) {
        isExpandStatus = false
        animate(binding.vCartBtn, binding.lyCount, isClick)
    }

    /** Finishes a running switch at once, leaving its end state. */
    fun end() {
        animatorSet?.end()
    }

    private fun animate(show: View, hide: View, isClick: Boolean) {
        // Ending the old set first runs its end listener now. If it ran after the VISIBLE below,
        // it could hide the view just shown: collapsing in the middle of an expand would leave
        // vCartBtn gone.
        animatorSet?.end()
        show.visibility = View.VISIBLE
        val set = AnimatorSet()
        // Without a click the set has no child animators and zero duration, so the end listener
        // makes the switch as soon as the set starts.
        if (isClick) {
            set.playTogether(
                ObjectAnimator.ofFloat(show, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(hide, View.ALPHA, 1f, 0f)
            )
        }
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                show.alpha = 1f
                // The outgoing view is left fully opaque, so a later switch without a click does
                // not bring it back at the alpha of 0 that the fade left it at.
                hide.alpha = 1f
                hide.visibility = View.GONE
            }
        })
        set.duration = if (isClick) DURATION else 0L
        animatorSet = set
        set.start()
    }

    private companion object {
        const val DURATION = 200L
    }
}
