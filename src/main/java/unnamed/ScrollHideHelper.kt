/*
 * Tracks a RecyclerView's vertical scrolls and flings to switch between a shown and a hidden
 * state, and runs the show or hide callbacks on each switch. Scrolling down adds up distance until
 * it reaches scrollThreshold, which hides. Scrolling up adds up distance the same way and shows. A
 * fast enough fling can also switch the state, and reaching the top shows again. updateTarget
 * moves both listeners to a new view, which is held weakly, and later replays a zero scroll to the
 * scrolled callbacks.
 */
package unnamed

import android.content.Context
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.min

class ScrollHideHelper(recyclerView: RecyclerView?) {

    private val scrollListener = ScrollListener()
    private val flingListener = FlingListener()
    private val showCallbacks = ArrayList<() -> Unit>()
    private val hideCallbacks = ArrayList<() -> Unit>()
    private val scrolledCallbacks = ArrayList<(RecyclerView, Int, Int) -> Unit>()
    private val scrollStateCallbacks = ArrayList<(RecyclerView, Int) -> Unit>()

    /**
     * Held weakly so the helper does not keep the view alive. It stays empty until init calls
     * updateTarget.
     */
    private var recyclerViewRef = WeakReference<RecyclerView?>(null)

    val recyclerView: RecyclerView? get() = recyclerViewRef.get()

    private var visible = true
    /**
     * True while the current run of scrolling is downward. Flings read this flag to decide whether
     * they may hide or show.
     */
    private var accumulating = false
    private var accumulatedScroll = 0
    private val flingThreshold: Int
    private val scrollThreshold: Int

    init {
        // With no view, the application's activity context supplies the ViewConfiguration.
        val context: Context = recyclerView?.context
            ?: SsgApplication.sActivityContext
        val viewConfig = ViewConfiguration.get(context)
        scrollThreshold = 500
        // For example, a minimum fling velocity of 50 gives a threshold of 500.
        flingThreshold = viewConfig.scaledMinimumFlingVelocity * 10
        updateTarget(recyclerView)
    }

    fun addOnHideCallback(callback: () -> Unit) {
        hideCallbacks.add(callback)
    }

    fun addOnScrollStateChangedCallback(callback: (RecyclerView, Int) -> Unit) {
        scrollStateCallbacks.add(callback)
    }

    fun addOnScrolledCallback(callback: (RecyclerView, Int, Int) -> Unit) {
        scrolledCallbacks.add(callback)
    }

    fun addOnShowCallback(callback: () -> Unit) {
        showCallbacks.add(callback)
    }

    fun hide() {
        if (visible) {
            visible = false
            for (callback in hideCallbacks) callback()
        }
    }

    fun show() {
        if (!visible) {
            visible = true
            for (callback in showCallbacks) callback()
        }
    }

    /**
     * Unlike show(), this runs the show callbacks even when already visible.
     */
    fun reset() {
        accumulating = false
        visible = true
        accumulatedScroll = 0
        for (callback in showCallbacks) callback()
    }

    fun updateTarget(recyclerView: RecyclerView?) {
        // Detaches from the previous view first, so the listeners are never attached to two views
        // at once.
        recyclerViewRef.get()?.run {
            removeOnScrollListener(scrollListener)
            onFlingListener = null
        }
        recyclerViewRef.clear()
        recyclerViewRef = WeakReference(recyclerView)
        recyclerView?.let {
            it.addOnScrollListener(scrollListener)
            it.onFlingListener = flingListener
            // Posting delays the zero-scroll replay until the view's queued work has run.
            it.post {
                dispatchInitialScroll(this, it)
            }
        }
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            for (callback in scrollStateCallbacks) callback(
                recyclerView,
                newState
            )
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Scroll events raised during layout are ignored entirely, including the callbacks.
            if (recyclerView.isInLayout) return
            for (callback in scrolledCallbacks) {
                callback(recyclerView, dx, dy)
            }
            // At or above the top, the accumulation is cleared and the state is forced to visible.
            if (recyclerView.computeVerticalScrollOffset() <= 0) {
                reset()
                return
            }
            // Scroll distance is accumulated per direction; reaching the threshold hides or shows.
            val amount = abs(dy)
            // Example: dy values of 200, 200 and 150 add up to 200, 400, then 550, which is capped
            // to 500, and the view hides. A dy of 0 takes the else branch and ends a downward run.
            if (dy > 0) {
                if (!accumulating) {
                    accumulating = true
                    accumulatedScroll = 0
                }
                accumulatedScroll += amount
                accumulatedScroll = min(scrollThreshold, accumulatedScroll)
                if (accumulatedScroll == scrollThreshold) {
                    hide()
                }
            } else {
                // A change of direction restarts the count from zero.
                if (accumulating) {
                    accumulating = false
                    accumulatedScroll = 0
                }
                accumulatedScroll += amount
                accumulatedScroll = min(scrollThreshold, accumulatedScroll)
                if (accumulatedScroll == scrollThreshold) {
                    show()
                }
            }
        }
    }

    private inner class FlingListener : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            // A missing view gives -1, which is treated like the top.
            if ((recyclerView?.computeVerticalScrollOffset()
                    ?: -1) <= 0
            ) {
                show()
            } else if (velocityY > 0) {
                val flingVelocity = abs(velocityY)
                // A downward fling hides only if the last scroll run was upward.
                if (!accumulating && flingVelocity > flingThreshold) {
                    hide()
                }
            } else {
                val flingVelocity = abs(velocityY)
                if (accumulating && flingVelocity > flingThreshold) {
                    show()
                }
            }
            // The fling is not consumed, so the RecyclerView still handles it.
            return false
        }
    }

    companion object {
        /**
         * Sends every scrolled callback a (0, 0) delta, so listeners can set their state before
         * any real scroll.
         */
        private fun dispatchInitialScroll(helper: ScrollHideHelper, view: RecyclerView) {
            for (callback in helper.scrolledCallbacks) {
                callback(view, 0, 0)
            }
        }
    }
}
