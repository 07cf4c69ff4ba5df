/*
 * Fans out ViewPager2 page events to registered callbacks in the order they were added. Scroll and
 * scroll-state events are passed to each callback. Page selection is forwarded only when the
 * position differs from the last one seen. An exception thrown during a dispatch stops the loop.
 * This includes the concurrent modification caused by adding or removing callbacks from inside a
 * callback. The exception is rethrown only when BuildConfig.SEVER_MODE is nonzero.
 */
package unnamed

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

internal class CompositePageChangeCallback : ViewPager2.OnPageChangeCallback() {
    private val callbacks: MutableList<ViewPager2.OnPageChangeCallback> = ArrayList()
    private var lastPosition: Int = RecyclerView.NO_POSITION

    private fun reportDispatchError(e: Exception) {
        // When the flag is zero, the error is dropped, so callbacks after the failing one miss
        // that event.
        if (BuildConfig.SEVER_MODE != 0) {
            throw IllegalStateException(
                "Adding and removing callbacks during dispatch to callbacks is not supported :\n" + e,
                e
            )
        }
    }

    fun addCallback(callback: ViewPager2.OnPageChangeCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: ViewPager2.OnPageChangeCallback) {
        callbacks.remove(callback)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, @Px positionOffsetPixels: Int) {
        try {
            for (callback in callbacks) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        } catch (e: Exception) {
            reportDispatchError(e)
        }
    }

    override fun onPageSelected(position: Int) {
        try {
            // Deduplicates selection: selecting page 2 twice in a row notifies callbacks once.
            // lastPosition starts as NO_POSITION, so the first real selection is dispatched.
            if (lastPosition != position) {
                for (callback in callbacks) {
                    callback.onPageSelected(position)
                }
            }
            // Recorded even when nothing was dispatched. It is skipped if a callback throws, so
            // the same position will be dispatched again on the next call.
            lastPosition = position
        } catch (e: Exception) {
            reportDispatchError(e)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        try {
            for (callback in callbacks) {
                callback.onPageScrollStateChanged(state)
            }
        } catch (e: Exception) {
            reportDispatchError(e)
        }
    }
}
