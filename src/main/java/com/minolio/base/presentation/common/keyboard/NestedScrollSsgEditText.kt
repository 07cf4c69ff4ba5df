/*
 * Routes vertical drags either to this text field or to the scrolling parent that holds it. Every
 * touch first goes through a GestureDetector, whose scroll callback stores the drag direction in
 * mDirection. dispatchTouchEvent then reads that direction and asks the parent not to intercept
 * while the text can still scroll that way. Once the text hits its end in the dragged direction,
 * it lets the parent intercept again. onTouchEvent claims the gesture on the initial press
 * whenever the text can scroll at all.
 */
package com.minolio.base.presentation.common.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.annotation.AttrRes
import androidx.appcompat.view.ContextThemeWrapper
import unnamed.StyleRes2

/**
 * EditText that keeps scroll gestures for itself while its text can scroll,
 * and hands them back to the parent once it reaches the end in the dragged direction.
 */
class NestedScrollSsgEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = android.R.attr.editTextStyle
) : SsgEditText(
    ContextThemeWrapper(context, StyleRes2.SsgEditText),
    attrs,
    defStyleAttr
) {

    /**
     * Marks Int values that hold one of the three direction codes below; with SOURCE retention the
     * marker is gone after compilation.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ScrollDirection {
        companion object {
            var TOP = 0
            var NONE = -1
            var BOTTOM = 1
        }
    }

    private lateinit var gestureDetector: GestureDetector

    init {
        // The anonymous listener writes mDirection only when a scroll is detected, which is after
        // construction, so it is fine that the field is declared below this block.
        gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // GestureDetector reports distanceY as previous Y minus current Y, so a finger
                    // moving up (say from y=300 to y=280, distanceY=20) gives BOTTOM, meaning the
                    // content moves toward its end.
                    mDirection = when {
                        distanceY > 0 -> {
                            ScrollDirection.BOTTOM
                        }

                        distanceY < 0 -> {
                            ScrollDirection.TOP
                        }

                        else -> {
                            ScrollDirection.NONE
                        }
                    }
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }
            }
        )
    }

    @ScrollDirection
    private var mDirection = ScrollDirection.NONE

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Feeding the detector first means mDirection already reflects this move when the checks
        // below read it.
        gestureDetector.onTouchEvent(ev)


        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_MOVE -> {

                // Text that can scroll either way keeps the gesture by blocking the parent from
                // intercepting.
                if (canScrollVertically(1) || canScrollVertically(-1)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    // Example: the text is already scrolled to its last line and the finger drags
                    // upward (BOTTOM). canScrollVertically(1) is false, so the parent may
                    // intercept and scroll instead, and the direction is reset.
                    if (mDirection == ScrollDirection.BOTTOM && !canScrollVertically(1)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        mDirection = ScrollDirection.NONE
                        return super.dispatchTouchEvent(ev)
                    }
                    if (mDirection == ScrollDirection.TOP && !canScrollVertically(-1)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        mDirection = ScrollDirection.NONE
                        return super.dispatchTouchEvent(ev)
                    }
                } else {
                    // Text that fits without scrolling never holds on to the gesture.
                    mDirection = ScrollDirection.NONE
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Claiming the gesture on ACTION_DOWN stops the parent from taking it before the
                // first move arrives.
                if (canScrollVertically(1) || canScrollVertically(-1)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }

        return super.onTouchEvent(ev)
    }
}
