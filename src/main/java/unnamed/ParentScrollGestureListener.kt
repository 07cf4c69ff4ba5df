/*
 * Lets the parent intercept touches again once a scroll step is mostly vertical and over 10
 * pixels. Until then, touch-down and mostly horizontal steps keep the parent from taking the
 * gesture.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class ParentScrollGestureListener(val view: View) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        return super.onDown(e)
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val absDx = abs(distanceX)
        val absDy = abs(distanceY)

        // distanceX and distanceY are the change since the previous scroll event, not since
        // touch-down. A tie (for example 12 and 12) therefore releases the parent.
        if (absDx > absDy) {
            view.parent.requestDisallowInterceptTouchEvent(true)
        } else if (absDy > 10f) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
