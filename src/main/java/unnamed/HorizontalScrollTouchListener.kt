/*
 * Lets a horizontally scrolling RecyclerView decide, gesture by gesture, whether its parent may
 * intercept touches. ACTION_DOWN blocks the parent and records the start point. ACTION_MOVE keeps
 * the parent blocked only while the drag stays within 35 degrees of horizontal.
 */
package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.atan

class HorizontalScrollTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    private var startX: Float = 0f
    private var startY: Float = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (rv.canScrollHorizontally(-1) || rv.canScrollHorizontally(1)) {
            // 가로 스크롤이 가능한 경우: 35도 이내의 가로 드래그는 부모가 가로채지 않도록 함
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    startX = e.x
                    startY = e.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val fx = e.x - startX
                    val fy = e.y - startY
                    // For example, dx 100 and dy 50 give atan(0.5), about 26.6 degrees, so the
                    // parent stays blocked, while dy 100 gives 45 degrees and releases it.
                    val angleRadian = atan(fy / fx)
                    val angle = Math.abs(Math.toDegrees(angleRadian.toDouble()))

                    rv.parent?.requestDisallowInterceptTouchEvent(angle <= 35)
                }
            }

        } else {
            rv.parent?.requestDisallowInterceptTouchEvent(false)
        }

        return super.onInterceptTouchEvent(rv, e)
    }

    companion object
}
