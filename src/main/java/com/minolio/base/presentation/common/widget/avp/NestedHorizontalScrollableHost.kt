package com.minolio.base.presentation.common.widget.avp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.sign
import unnamed.setOverScroll

/**
 * A FrameLayout that wraps a horizontally scrollable child to build a nested scrolling carousel.
 *
 * This helps to avoid gesture conflicts between scroll action on view pager with
 * the parent host which could also be scrollable.
 */
class NestedHorizontalScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    /**
     * Checks if the child view can scroll horizontally.
     *
     * @param oppositeDirection as [Float], the opposite of the direction to check:
     * - [Float] < 0 checks scrolling to the right
     * - [Float] > 0 checks scrolling to the left
     *
     * @return true if the child view can scroll in that direction.
     */
    fun canScroll(oppositeDirection: Float): Boolean {
        // A negative argument checks scrolling to the right because the sign is flipped before the
        // call. For example, -1f becomes direction 1.
        val direction = - oppositeDirection.sign.toInt()
        return getChild()?.canScrollHorizontally(direction) ?: false
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Lets the parent intercept vertical gestures and keeps horizontal ones for the inner content.
     *
     */
    fun handleParentIntercept(e: MotionEvent) {
        // Nothing is done when the child cannot scroll either way or is missing, so the parent
        // keeps normal interception.
        if (canScroll(-1f) || canScroll(1f)) {
            if (e.action == MotionEvent.ACTION_DOWN) {
                downX = e.x
                downY = e.y
                // Disallow Parent to intercept touch events.
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dx = e.x - downX
                val dy = e.y - downY
                // Horizontal distance is halved, so a gesture only counts as horizontal when dx is
                // more than twice dy. For example, dx 40 and dy 25 give 20 against 25, which is
                // vertical.
                val scaledDx = abs(dx) * 0.5f
                val scaledDy = abs(dy) * 1f
                // Below the touch slop the earlier disallow from ACTION_DOWN stays in effect.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (scaledDy > scaledDx) {
                        // Vertical scroll: let the parent intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Horizontal scroll: keep the gesture for the child
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // getChild() is still null here because the constructor runs before any child is inflated
        // or added.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        (getChild() as? ViewPager).setOverScroll()
    }

    /**
     * The return value is always the FrameLayout default; this method only adjusts the parent's
     * interception.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }
}
