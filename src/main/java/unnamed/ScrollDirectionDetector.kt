/*
 * Stops a single-axis RecyclerView's drag when the gesture starts mostly along the other axis.
 * onInterceptTouchEvent records where the touch started and the offset since then, and
 * onScrollStateChanged reads that offset when a drag begins. One instance must therefore be added
 * as both the item touch listener and the scroll listener of the same RecyclerView. It never
 * consumes touch events itself.
 */
package unnamed

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

/**
 * 장착된 RV 의 Direction 에 반대 방향으로 드래그했을 경우, RV 의 Scroll 을 종료한다
 * 예) RV Direction 이 Vertical 일 경우 horizontal 로 scroll 하려 했을 경우, RV 의 scroll 을 종료한다
 */
class ScrollDirectionDetector :
    RecyclerView.OnScrollListener(),
    RecyclerView.OnItemTouchListener {
    /**
     * Holds the last state seen by onScrollStateChanged. While it is DRAGGING, the move handler
     * stops updating the deltas.
     */
    private var lastScrollState = 0
    private var activePointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var deltaX = 0
    private var deltaY = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                // Adding 0.5f before toInt rounds non-negative coordinates to the nearest pixel,
                // so 10.6 becomes 11.
                initialTouchX = (e.x + 0.5f).toInt()
                initialTouchY = (e.y + 0.5f).toInt()
            }
            // A new finger becomes the tracked pointer, and the offset restarts from its position.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                activePointerId = e.getPointerId(index)
                initialTouchX = (e.getX(index) + 0.5f).toInt()
                initialTouchY = (e.getY(index) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                // A negative index means the tracked pointer is absent from this event, so no
                // offset is taken.
                if (index < 0) {
                    return false
                }
                if (lastScrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    return false
                }
                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()

                deltaX = x - initialTouchX
                deltaY = y - initialTouchY
            }
        }

        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = lastScrollState
        lastScrollState = newState

        // Only the change from idle to dragging is checked, using the offset from the last move
        // before it.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val lm = recyclerView.layoutManager ?: return
            val canScrollHorizontally = lm.canScrollHorizontally()
            val canScrollVertically = lm.canScrollVertically()

            // A list that scrolls on both axes, or on neither, has no opposite direction to
            // reject.
            if (canScrollHorizontally == canScrollVertically) {
                return
            }

            // && binds tighter than ||. For example, a vertical list with deltaX 30 and deltaY 10
            // stops, since 30 is greater than 10.
            if (canScrollHorizontally && abs(deltaY) > abs(deltaX) || canScrollVertically && abs(deltaX) > abs(deltaY)) {
                recyclerView.stopScroll()
            }
        }
    }
}
