/*
 * Moves a layer between height 0 and a target height, with one ValueAnimator at a time.
 * actionOptBarLayer tells the listener before and after each move. setAnimation changes the target
 * and animates the open layer to it. moveTo cancels any move in progress and starts the next one
 * from the layer's current height.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import kotlin.math.min

/**
 * Opens and closes the option bar's layer by animating its height: closed is height 0 (hidden),
 * open is the height the listener asks for through [setAnimation] while it handles onExpand,
 * never more than [maxHeight]. [listener] hears when a move starts and when it ends.
 * [anchorView] is the buy button the layer opens from; the height alone moves the layer.
 */
class ExpandableOptionBar(
    private val layer: View,
    anchorView: View,
    private val maxHeight: Int,
    private val bottomMargin: Int,
    private val listener: InteractionEventListener
) {
    private var animator: ValueAnimator? = null
    /**
     * Until the listener calls setAnimation, the layer opens to maxHeight.
     */
    private var targetHeight = maxHeight

    /** Closes ([isCollapse] true) or opens the layer, animated unless [animate] is false. */
    fun actionOptBarLayer(isCollapse: Boolean, animate: Boolean = true) {
        if (isCollapse) {
            listener.onCollapse()
            moveTo(0, animate) {
                layer.visibility = View.GONE
                listener.onCollapsed()
            }
        } else {
            layer.visibility = View.VISIBLE
            // The listener sizes the layer to its content (setAnimation) while it handles this.
            listener.onExpand()
            // targetHeight is read after onExpand returns, so a setAnimation call made inside it
            // takes effect. Its own move is cancelled here, and this one runs to the new height
            // and ends with onExpanded.
            moveTo(targetHeight, animate) {
                listener.onExpanded()
            }
        }
    }

    /** Animates the open layer to [height] (plus the bottom margin, at most [maxHeight]). */
    fun setAnimation(height: Int) {
        // Example: content 500, bottomMargin 40 and maxHeight 480 give min(540, 480) = 480.
        targetHeight = min(height + bottomMargin, maxHeight)
        moveTo(targetHeight, true, null)
    }

    /** The handle on the bar opens or closes the layer as a tap on it would. */
    fun setHandle(isCollapse: Boolean) {
        actionOptBarLayer(isCollapse)
    }

    private fun moveTo(height: Int, animate: Boolean, onEnd: (() -> Unit)?) {
        animator?.let {
            // A replaced animation ends without its end action.
            it.removeAllListeners()
            it.cancel()
        }
        animator = null
        // A MATCH_PARENT or WRAP_CONTENT height is negative, so the measured height is used as the
        // start instead.
        val from = layer.layoutParams?.height?.takeIf { it >= 0 } ?: layer.height
        if (!animate || from == height) {
            setHeight(height)
            onEnd?.invoke()
            return
        }
        animator = ValueAnimator.ofInt(from, height).apply {
            duration = ANIM_DURATION
            addUpdateListener { setHeight(it.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator = null
                    onEnd?.invoke()
                }
            })
            start()
        }
    }

    private fun setHeight(height: Int) {
        layer.layoutParams?.let {
            it.height = height
            layer.layoutParams = it
        }
    }

    private companion object {
        const val ANIM_DURATION = 300L
    }
}
