/*
 * Watches a RecyclerView's scrolls and flings and fires show or hide callbacks. Downward movement
 * that builds up past a threshold, or a fast downward fling, hides. The same distance upward, any
 * other non-downward fling, or reaching the top shows. Show and hide fire only on a change of
 * visibility, except reset, which always fires show. The view is held weakly, and updateTarget
 * moves the listeners from one view to another.
 */
package unnamed

import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import java.lang.ref.WeakReference
import kotlin.math.sign

class RecyclerScrollTracker(recyclerView: RecyclerView?) {

    private val scrollListener = ScrollListener()

    private val flingListener = FlingListener()

    private var recyclerViewRef = WeakReference<RecyclerView?>(null)

    /**
     * Midpoint of the device's minimum and maximum fling velocities; for example, 50 and 8000 px/s
     * give 4025.
     */
    private val flingThreshold = (ViewConfiguration.get(SsgApplication.sActivityContext).scaledMinimumFlingVelocity + ViewConfiguration.get(SsgApplication.sActivityContext).scaledMaximumFlingVelocity) / 2

    private val scrollThreshold = 500

    private val showCallbacks = ArrayList<() -> Unit>()

    private val hideCallbacks = ArrayList<() -> Unit>()

    private val scrolledCallbacks = ArrayList<(RecyclerView, Int, Int) -> Unit>()

    private val scrollStateCallbacks = ArrayList<(RecyclerView, Int) -> Unit>()

    private var accumulatedScroll = 0

    private var lastScrollDirectionDown: Boolean? = null

    private var visible = true

    val recyclerView
        get() = recyclerViewRef.get()

    init {
        updateTarget(recyclerView)
    }

    inner class FlingListener : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            when {
                // Downward flings below the threshold do nothing. Any non-positive vertical
                // velocity shows, since it is at most the positive threshold.
                velocityY > 0 -> if (velocityY >= flingThreshold) triggerHide()
                velocityY <= flingThreshold -> triggerShow()
            }
            // Returning false leaves normal fling handling to RecyclerView.
            return false
        }
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollStateCallbacks.forEach { it(recyclerView, newState) }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Ignore scroll events delivered while a layout pass is running
            if (recyclerView.isInLayout) return
            scrolledCallbacks.forEach { it(recyclerView, dx, dy) }
            // A change of direction restarts accumulation; a dy of zero counts as upward.
            val directionDown = dy.sign > 0
            if (lastScrollDirectionDown != directionDown) accumulatedScroll = 0
            lastScrollDirectionDown = directionDown
            val offset = recyclerView.computeVerticalScrollOffset()
            when {
                // At or above the top, reset shows and clears the state on every such event.
                offset <= 0 -> reset()
                else -> {
                    accumulatedScroll += dy
                    when {
                        // Example: dy values of 200, 200 and 150 reach 550, which is at least 500,
                        // so the view hides. Showing needs an upward total of -500.
                        dy > 0 -> if (accumulatedScroll >= scrollThreshold) {
                            accumulatedScroll = 0; triggerHide()
                        }
                        accumulatedScroll <= -scrollThreshold -> {
                            accumulatedScroll = 0; triggerShow()
                        }
                    }
                }
            }
        }
    }

    fun addOnShowCallback(callback: () -> Unit) {
        showCallbacks.add(callback)
    }

    fun addOnHideCallback(callback: () -> Unit) {
        hideCallbacks.add(callback)
    }

    fun addOnScrolledCallback(callback: (RecyclerView, Int, Int) -> Unit) {
        scrolledCallbacks.add(callback)

    }

    fun addOnScrollStateChangedCallback(callback: (RecyclerView, Int) -> Unit) {
        scrollStateCallbacks.add(callback)
    }

    fun triggerShow() {
        if (visible.not()) {
            visible = true
            showCallbacks.forEach { it() }
            accumulatedScroll = 0
        }
    }

    fun triggerHide() {
        if (visible) {
            visible = false
            hideCallbacks.forEach { it() }
            accumulatedScroll = 0
        }
    }

    fun reset() {
        lastScrollDirectionDown = null
        visible = true
        showCallbacks.forEach { it() }
        accumulatedScroll = 0
    }

    fun updateTarget(recyclerView: RecyclerView?) {
        // Detaches from the previous view first, so one tracker never drives two views.
        recyclerViewRef.get()?.let {
            it.removeOnScrollListener(scrollListener)
            it.onFlingListener = null
        }
        recyclerViewRef.clear()
        recyclerViewRef = WeakReference(recyclerView)
        recyclerView?.let {
            it.addOnScrollListener(scrollListener)
            it.onFlingListener = flingListener
            // Posted so that registered scrolled callbacks get an initial 0,0 call once the view
            // has run its pending layout.
            it.post { scrolledCallbacks.forEach { callback -> callback(it, 0, 0) } }
        }
    }

}
