/*
 * Tracks the RecyclerView's scroll state through the scroll callback and uses it in the touch
 * callback to take the gesture from the parent. This works only when the same instance is
 * registered both ways, so that onScrollStateChanged has already stored the state when
 * onInterceptTouchEvent reads it.
 */
package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * For a list nested in a scrolling parent: while the list is dragged, and when a touch lands on it
 * while it is still flinging, the parent is kept from intercepting, so the gesture stays with the
 * nested list. One instance is both the touch and the scroll listener (enforceNestedScroll), so
 * the touch side sees the scroll state.
 */
class NestedScrollListener :
    RecyclerView.OnScrollListener(),
    RecyclerView.OnItemTouchListener {

    /**
     * Starts idle, so before any scroll callback an ACTION_DOWN never sends the disallow request.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN && scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            // A touch during a fling belongs to this list (RecyclerView catches the fling and turns
            // it into a drag), so the parent must not take it over.
            rv.parent?.requestDisallowInterceptTouchEvent(true)
        }
        // Never intercepts; RecyclerView handles the touch itself.
        return false
    }

    /**
     * Empty, because onInterceptTouchEvent always returns false, so no later events of the gesture
     * are routed here.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scrollState = newState
        // The parent resets the request itself at the next ACTION_DOWN.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            recyclerView.parent?.requestDisallowInterceptTouchEvent(true)
        }
    }
}
