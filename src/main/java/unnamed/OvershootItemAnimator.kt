/*
 * Overrides only the add animation: animateAdd scales the new view from 0 to 1 on its
 * ViewPropertyAnimator and reports start and finish to RecyclerView. endAnimation cancels that
 * animator before the default cleanup.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.Interpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator whose added items grow from nothing to full size with [interpolator] (an
 * overshoot interpolator lets them bounce past full size) over addDuration; other changes animate
 * as in [DefaultItemAnimator].
 */
class OvershootItemAnimator(private val interpolator: Interpolator) : DefaultItemAnimator() {

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        // Stops any animation left on a recycled view so it cannot fight the new scale-up.
        view.animate().cancel()
        view.scaleX = 0f
        view.scaleY = 0f
        dispatchAddStarting(holder)
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(addDuration)
            .setInterpolator(interpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // A cancelled add snaps to full size; onAnimationEnd still follows, so the add
                    // is reported finished either way.
                    view.scaleX = 1f
                    view.scaleY = 1f
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.animate().setListener(null)
                    dispatchAddFinished(holder)
                }
            })
            .start()
        // False tells RecyclerView the animation already started, so no runPendingAnimations call
        // is requested.
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        item.itemView.animate().cancel()
        super.endAnimation(item)
    }
}
